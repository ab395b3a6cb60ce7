/*
 * Checks that the settings screen's first preference opens GotoWeb, and that GotoWeb loads the URL
 * from its intent, shows it as its title and keeps followed links in its own WebView. Both
 * activities are run through setup with Robolectric and inspected through shadows.
 */
package com.welvenor.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceFragment;
import android.webkit.WebView;
import android.widget.ListView;

import net.footej.camera.fc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void tappingThePreferenceOpensTheWebPage() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The preference fragment sits in android.R.id.content and its list in android.R.id.list.
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        // Item 0 is the first preference row; the activity it starts is read back without being
        // run.
        shadowOf(list).performItemClick(0);

        assertEquals(GotoWeb.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theWebPageLoadsTheUrlItIsGivenUnderItsTitleAndKeepsLinksInside() {
        // URL and title are read under hidden keys that are both "" at run time, so they are one value
        String url = "https://example.com/terms";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GotoWeb.class).putExtra("", url);
        GotoWeb activity = Robolectric.buildActivity(GotoWeb.class, intent).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The title equals the URL because both are read as one value.
        assertEquals(url, activity.getTitle().toString());

        // true means the client handled the link itself, and it did so by loading it into the same
        // WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/more"));
        assertEquals("https://example.com/more", shadowOf(web).getLastLoadedUrl());
    }
}
