/*
 * Robolectric tests of CameraInput and VideoInput drawing into a FastImageProcessingView. They
 * check which camera preview size and frame-rate range are chosen, the render size each resolution
 * level gives, and the release of a replaced MediaPlayer and of the input's Surface. Each input is
 * built on a fresh view placed in a FrameLayout. The camera tests record the sizes their
 * PreviewSizeListener receives in chosen. sizesByLevel drives one frame per level and reads back
 * the width and height.
 */
package z;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import project.android.imageprocessing.FastImageProcessingView;
import project.android.imageprocessing.input.TextureInput;

@RunWith(RobolectricTestRunner.class)
public class InputsTest {

    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by the listener in cameraInput. JUnit makes a new test instance for each test method,
     * so every test starts with this list empty.
     */
    final List<Camera.Size> chosen = new ArrayList<>();

    FastImageProcessingView view() {
        FastImageProcessingView view = new FastImageProcessingView(context);
        new FrameLayout(context).addView(view);
        return view;
    }

    /**
     * render() runs before the input is returned, so the camera set-up the tests check, preview
     * size and fps range, has already happened.
     */
    CameraInput cameraInput() {
        CameraInput input = new CameraInput(view(), new PreviewSizeListener() {
            public void onPreviewSizeChosen(Camera.Size size) {
                chosen.add(size);
            }

            public void onPreviewSizeReset() {
            }
        });
        input.render();
        return input;
    }

    /** Render size after a frame at each resolution level, from 0 to 3. */
    static int[] sizesByLevel(TextureInput input) {
        // Width and height of level n go to indices 2n and 2n+1; for example, level 2 fills
        // indices 4 and 5.
        int[] sizes = new int[8];
        for (int level = 0; level < 4; level++) {
            // The level is set before the frame is signalled and the size is read after it, so
            // each pair reflects that level. The cast requires the input to be a frame listener,
            // and the null SurfaceTexture passes only while onFrameAvailable ignores its argument.
            input.output.settings.resolutionLevel = level;
            ((android.graphics.SurfaceTexture.OnFrameAvailableListener) input).onFrameAvailable(null);
            sizes[2 * level] = input.getWidth();
            sizes[2 * level + 1] = input.getHeight();
        }
        return sizes;
    }

    @Test
    public void cameraInputKeepsOnly1280x720AndCapsTheFrameRateAt25() {
        cameraInput();
        assertTrue(chosen.isEmpty()); // 320x240 and 640x480 offered: none is taken
        assertEquals(640, Camera.open().getParameters().getPreviewSize().width);

        Camera camera = Camera.open();
        // Adds 1280x720 to the sizes the shadow camera offers, so the next cameraInput can choose
        // it. The handle is released once the list is edited.
        shadowOf(camera.getParameters()).addSupportedPreviewSize(1280, 720);
        camera.release();
        CameraInput input = cameraInput();
        assertEquals(1280, chosen.get(0).width);
        assertEquals(720, chosen.get(0).height);
        // Android gives fps ranges in thousandths of a frame per second, so 10000 to 25000 means
        // 10 to 25 fps.
        int[] fps = new int[2];
        Camera.open().getParameters().getPreviewFpsRange(fps);
        assertArrayEquals(new int[] {10000, 25000}, fps); // offered up to 30000

        // Levels 0 to 3 scale 1280x720 by 0.5, 0.6, 0.8 and 1. For example, level 1 is 1280 × 0.6
        // = 768 by 720 × 0.6 = 432.
        assertArrayEquals(new int[] {640, 360, 768, 432, 1024, 576, 1280, 720}, sizesByLevel(input));
    }

    VideoInput videoInput() {
        Uri video = Uri.parse("file:///sdcard/clip.mp4");
        // Registers the clip's data source with the shadow player as 5000 ms long with no
        // preparation delay, so the shadow player knows this Uri when the input hands it over.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, video), new ShadowMediaPlayer.MediaInfo(5000, 0));
        return new VideoInput(view(), context, video);
    }

    @Test
    public void videoInputShrinksItsSizeBy15PercentALevel() {
        VideoInput input = videoInput();
        input.surfaceSize = new Point(1000, 600); // Robolectric's player reports a 0x0 video

        // Level 3 keeps 1000x600, and each level below takes 0.85 of the one above. Level 2 is
        // 850x510, level 1 is 722.5x433.5 and level 0 is 614.125x368.475, each cut to whole
        // pixels.
        assertArrayEquals(new int[] {614, 368, 722, 433, 850, 510, 1000, 600}, sizesByLevel(input));
    }

    @Test
    public void videoInputReleasesThePlayerItReplacesAndItsTextureAtDestroy() {
        VideoInput input = videoInput();
        // The player made at construction, read before render() can replace the field.
        MediaPlayer first = ReflectionHelpers.getField(input, "mediaPlayer");
        input.render(); // the GL set-up makes the player that plays
        // END is the state a MediaPlayer is in after release(), so the replaced first player was
        // released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        // Read before destroy() so that the same Surface object can be checked afterwards.
        // isValid() is false once a Surface has been released.
        Surface surface = ReflectionHelpers.getField(input, "surface");
        input.destroy();
        assertFalse(surface.isValid());
    }
}
