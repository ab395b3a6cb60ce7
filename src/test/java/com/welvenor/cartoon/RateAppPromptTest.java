/*
 * Exercises RateAppPrompt on a bare Activity: a first check only records the launch time in shared
 * preferences, and the prompt, once shown, opens a page for the app's package on rate and just
 * closes on later. The prompt's views are reached by position through the dialog's content view,
 * so the order of text then buttons is part of what is tested.
 */
package com.welvenor.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateAppPromptTest {

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh activity.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aFirstLaunchIsRecordedWithoutPrompting() {
        // The stored time must fall between this reading and one taken after the check.
        long before = System.currentTimeMillis();
        RateAppPrompt.checkRatingPrompt(activity);
        assertNull(ShadowDialog.getLatestDialog());

        // count and first launch share the hidden key "", so the first launch's time is what is kept
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), 0);
        // 0 is returned when nothing was stored, which would fail the range check.
        long recorded = prefs.getLong("", 0L);
        assertTrue(recorded >= before && recorded <= System.currentTimeMillis());
    }

    /** The prompt's content: its text, then its three buttons. */
    static ViewGroup prompt() {
        // Child 0 of android.R.id.content is the layout the dialog was given.
        return (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void thePromptOffersRatingOnTheStorePageOrLater() {
        RateAppPrompt.checkRatingPrompt(activity); // learns the app's name and package
        RateAppPrompt.showRatePrompt(activity, null);
        // One text view and three buttons, with the last one a Button.
        assertEquals(4, prompt().getChildCount());
        assertTrue(prompt().getChildAt(3) instanceof Button);

        prompt().getChildAt(1).performClick(); // rate
        // The started intent's data ends with the package name learned by checkRatingPrompt.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith(activity.getPackageName()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A second prompt is shown, and getLatestDialog now returns it.
        RateAppPrompt.showRatePrompt(activity, null);
        prompt().getChildAt(3).performClick(); // later
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // null: later starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
