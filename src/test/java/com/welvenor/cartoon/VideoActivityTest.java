/*
 * Runs VideoActivity in two modes: with a video URI in its intent it plays that video, and without
 * one it opens the camera and sizes its preview. start runs setup as far as it goes, like
 * ImageviewActivityTest, and returns the activity. Media and camera behaviour come from
 * Robolectric's ShadowMediaPlayer and ShadowCamera.
 */
package com.welvenor.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.footej.camera.fc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    static VideoActivity start(Intent intent) {
        final ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent);
        ImageviewActivityTest.asFarAsItGoes(new Runnable() {
            public void run() {
                controller.setup();
            }
        });
        return controller.get();
    }

    @Test
    public void playsTheVideoItIsGiven() {
        Uri video = Uri.parse("file:///sdcard/clip.mp4");
        // ShadowMediaPlayer prepares only a source with registered media info; here a 5000 ms clip
        // with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), video),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        final List<MediaPlayer> players = new ArrayList<>();
        // The create listener collects every player built during the test.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(player);
            }
        });

        start(new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).setData(video));
        // The last player created is taken as the activity's.
        assertTrue(players.get(players.size() - 1).isPlaying());
    }

    @Test
    public void withoutAVideoItShowsTheCameraAt1280x720() {
        Camera camera = Camera.open();
        // 1280x720 is added to the supported sizes before the activity opens the camera; release
        // lets the activity open it again.
        shadowOf(camera.getParameters()).addSupportedPreviewSize(1280, 720);
        camera.release();

        VideoActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class));
        // The chosen preview size is read back through a new open after the activity ran.
        Camera.Size preview = Camera.open().getParameters().getPreviewSize();
        assertEquals(1280, preview.width);
        assertEquals(720, preview.height);
        // The preview view's layout params must match that size in pixels.
        ViewGroup.LayoutParams view = activity.findViewById(R.id.preview).getLayoutParams();
        assertEquals(1280, view.width);
        assertEquals(720, view.height);
    }
}
