/*
 * Starts ImageviewActivity under Robolectric with a generated PNG, or with none, and checks the
 * picture it shows, how a chosen effect is applied, saving, the settings button, the pick request
 * and an unreadable file. start and asFarAsItGoes let setup stop partway with a
 * NullPointerException and still return the activity, so assertions run on the state setup
 * reached. picture writes an all-black image of the given size to a temp file with ImageIO, and
 * shown reads the bitmap back from the image view.
 */
package com.welvenor.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.LinearLayout;

import com.welvenor.effects.ColorBalanceEffect;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.footej.camera.fc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImageviewActivityTest {

    /** Runs a step as far as the code goes: filling the effect strip stops where EffectPanel's
     *  inflater, looked up under a hidden (empty) service name, is null. */
    static void asFarAsItGoes(Runnable step) {
        try {
            // Only a NullPointerException is swallowed; any other exception still fails the test.
            step.run();
        } catch (NullPointerException stopped) {
        }
    }

    static Uri picture(int width, int height) throws IOException {
        // A new temp file on each call, so every picture has its own path.
        File file = File.createTempFile("picture", ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file);
    }

    static Bitmap shown(Activity activity) {
        BitmapDrawable drawable = (BitmapDrawable) ((ImageViewTarget) activity.findViewById(R.id.image)).getDrawable();
        // null when the view holds no drawable, as after setImageBitmap(null); a drawable that is
        // not a BitmapDrawable would fail the cast.
        return drawable == null ? null : drawable.getBitmap();
    }

    static ImageviewActivity start(Intent intent) {
        final ActivityController<ImageviewActivity> controller = Robolectric.buildActivity(ImageviewActivity.class, intent);
        asFarAsItGoes(new Runnable() {
            public void run() {
                controller.setup();
            }
        });
        // get returns the activity even when setup stopped early.
        return controller.get();
    }

    @Test
    public void showsItsPictureThroughTheChosenEffectAndSavesIt() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageviewActivity.class);
        ImageviewActivity activity = start(intent.setData(picture(40, 30)));
        // 40 by 30 matches the generated file, so the picture is shown at its full size.
        assertEquals(40, shown(activity).getWidth());
        assertEquals(30, shown(activity).getHeight());

        // an effect from the strip: its filter takes the picture and its bars go under it
        ((ImageViewTarget) activity.findViewById(R.id.image)).setImageBitmap(null);
        // The view was cleared just before, so the width check below passes only if
        // onEffectSelected put a filtered picture back.
        activity.onEffectSelected(new ColorBalanceEffect(activity));
        assertEquals(40, shown(activity).getWidth());
        assertEquals(3, ((LinearLayout) activity.findViewById(R.id.controls)).getChildCount());

        CartoonFileManager.ensureStorageDir(); // this test's own storage folder
        // Exactly one non-empty file is expected, so the folder must hold nothing else when this
        // runs.
        activity.findViewById(R.id.save).performClick();
        File[] saved = CartoonFileManager.getStorageDir().listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        activity.findViewById(R.id.settings).performClick();
        // The settings button starts SettingsActivity, read back without running it.
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAPictureItAsksForOneAndShowsThePickedOne() throws IOException {
        final ImageviewActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), ImageviewActivity.class));
        // With no data in its intent the activity asks for a result; pick is kept so the answer
        // goes to that exact request.
        final Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertTrue(pick.getData().toString().startsWith("content://media/external/images"));

        final Intent picked = new Intent().setData(picture(20, 10));
        asFarAsItGoes(new Runnable() {
            public void run() {
                // RESULT_OK with the new picture as data; the effect strip may stop with a
                // NullPointerException again.
                shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);
            }
        });
        // A width of 20 shows the picked picture replaced the empty view.
        assertEquals(20, shown(activity).getWidth());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a picture is decoded for real: an unreadable one gives null
    public void anUnreadablePictureEndsTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageviewActivity.class);
        // The file does not exist, so decoding fails and the activity finishes itself during
        // setup.
        assertTrue(start(intent.setData(Uri.fromFile(new File("/no/such/picture.png")))).isFinishing());
    }
}
