/*
 * Shows the live camera or a video file through a filter, using the same pattern as the
 * still-picture screen but with no bitmap output: activeFilter is linked to the input and given no
 * further target. The input is chosen once in onCreate and starts with the NoneEffect filter,
 * which onEffectSelected then replaces one filter at a time. onPreviewSizeChosen resizes the
 * preview view to a camera size, and onDestroy releases the input.
 */
package com.welvenor.cartoon;

import android.app.Activity;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvenor.effects.EffectPanel;
import com.welvenor.effects.FilterEffect;
import com.welvenor.effects.NoneEffect;

import net.footej.camera.fc.R;

import project.android.imageprocessing.FastImageProcessingView;
import z.CameraInput;
import z.PreviewSizeListener;
import z.VideoInput;

public class VideoActivity extends Activity implements EffectListener, RewardListener, PreviewSizeListener {

    private FastImageProcessingView previewView;

    private project.android.imageprocessing.input.GLTextureOutputRenderer input;
    private project.android.imageprocessing.FastImageProcessingPipeline pipeline;
    private project.android.imageprocessing.filter.BasicFilter activeFilter = null;

    LinearLayout effectLayout;
    LinearLayout controlLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_layout);
        previewView = findViewById(R.id.preview);
        pipeline = new project.android.imageprocessing.FastImageProcessingPipeline();
        previewView.setPipeline(pipeline);
        effectLayout = findViewById(R.id.effects);
        controlLayout = findViewById(R.id.controls);

        // A video Uri is played; without one the camera is shown.
        Uri uri = getIntent().getData();
        if (uri != null) {
            // Playback starts immediately, before the pipeline has the input as its root renderer.
            VideoInput videoInput = new VideoInput(previewView, this, uri);
            videoInput.play();
            input = videoInput;
        } else {
            input = new CameraInput(previewView, this);
        }
        // As on the picture screen, every session starts with the NoneEffect filter, so
        // activeFilter is never null afterwards.
        activeFilter = new NoneEffect().createFilter(this);

        pipeline.addRootRenderer(input);
        input.a(activeFilter);
        pipeline.startRendering();
        previewView.requestRender();

        fillEffects();
    }

    private void fillEffects() {
        effectLayout.removeAllViews();
        // Passing true here, where the picture screen passes false, is the only difference in how
        // the effect strip is built.
        new EffectPanel(this, true).addAllEffects(effectLayout);
    }

    @Override
    public void onEffectSelected(FilterEffect effect) {
        // Drop the old filter
        pipeline.pauseRendering();
        // Only the input link is undone, because the old filter has no downstream target to
        // remove.
        input.removeTarget(activeFilter);
        pipeline.addFilterToDestroy(activeFilter);
        // Create the new one
        activeFilter = effect.createFilter(this);
        // The new filter again gets no downstream target, matching the setup in onCreate.
        input.a(activeFilter);
        pipeline.startRendering();
        previewView.requestRender();

        controlLayout.removeAllViews();
        effect.addControls(this, controlLayout);
    }

    public void requestRender() {
        previewView.requestRender();
    }

    @Override
    public void onPreviewSizeChosen(final Camera.Size size) {
        // Layout params are changed on the UI thread. The view takes the preview size in pixels;
        // for example, a 1280x720 preview gives a 1280x720 view.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ViewGroup.LayoutParams params = previewView.getLayoutParams();
                params.width = size.width;
                params.height = size.height;
                previewView.setLayoutParams(params);
            }
        });
    }

    @Override
    public void onPreviewSizeReset() {
        // the view was sized to the new preview by onPreviewSizeChosen
    }

    @Override
    public void onRewardEarned() {
        fillEffects();
    }

    @Override
    public void onPause() {
        super.onPause();
        RewardedAdManager.getInstance(this).onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        RewardedAdManager.getInstance(this).onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // input is assigned on both branches of onCreate, so it is non-null here; it is destroyed
        // after the activity's own teardown.
        input.destroy();
    }
}
