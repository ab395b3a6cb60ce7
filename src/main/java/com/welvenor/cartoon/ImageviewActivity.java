/*
 * Shows one still picture through a GPU filter graph, lets the user swap the effect and saves what
 * is shown. The picture comes from the launching Intent's data Uri or, when there is none, from a
 * gallery pick whose result re-enters through onActivityResult. openImage then builds the input, a
 * first filter and a bitmap output, and starts rendering. Each rendered frame arrives in
 * onBitmapCreated, is kept in shownBitmap and is copied into the ImageViewTarget; saveBitmap
 * writes that kept frame. onEffectSelected edits the graph that openImage built, so openImage must
 * have run before any effect is chosen.
 */
package com.welvenor.cartoon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvenor.effects.EffectPanel;
import com.welvenor.effects.FilterEffect;
import com.welvenor.effects.NoneEffect;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import net.footej.camera.fc.R;

import project.android.imageprocessing.FastImageProcessingView;

public class ImageviewActivity extends Activity implements EffectListener, RewardListener, project.android.imageprocessing.output.BitmapOutput.BitmapCallback {

    /**
     * Request code checked in onActivityResult, so only the result of this gallery pick opens an
     * image.
     */
    private static final int PICK_IMAGE = 1;

    private FastImageProcessingView previewView;

    private project.android.imageprocessing.input.GLTextureOutputRenderer imageInput;
    private project.android.imageprocessing.output.BitmapOutput imageOutput;
    private project.android.imageprocessing.FastImageProcessingPipeline imagePipeline;
    /**
     * The filter between imageInput and imageOutput. It is null until openImage runs and is
     * replaced on each effect choice.
     */
    private project.android.imageprocessing.filter.BasicFilter activeFilter = null;

    ImageViewTarget imageTarget;
    LinearLayout effectLayout;
    LinearLayout controlLayout;
    /**
     * Latest frame from the bitmap output, null until the first frame arrives; saveBitmap reads
     * it.
     */
    Bitmap shownBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imageview_layout);
        previewView = findViewById(R.id.preview);
        imagePipeline = new project.android.imageprocessing.FastImageProcessingPipeline();
        previewView.setPipeline(imagePipeline);
        // Alpha 0 keeps the GL surface invisible while it still renders, so what the user sees is
        // the bitmap copied into imageTarget.
        previewView.setAlpha(0.0f);
        imageTarget = findViewById(R.id.image);
        effectLayout = findViewById(R.id.effects);
        controlLayout = findViewById(R.id.controls);

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                saveBitmap();
            }
        });
        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(ImageviewActivity.this, SettingsActivity.class));
            }
        });

        RateAppPrompt.checkRatingPrompt(this);

        // With a data Uri the image opens at once; otherwise the gallery picker starts and the
        // picture arrives later in onActivityResult.
        Uri uri = getIntent().getData();
        if (uri != null) {
            openImage(uri);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result is ignored, leaving the screen with no image and an
        // empty effect strip.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            openImage(data.getData());
        }
    }

    // Picture input -> the chosen effect's filter -> bitmap output, then the effect strip.
    private void openImage(Uri uri) {
        Bitmap bitmap = null;
        try {
            project.android.imageprocessing.helper.a.setMaxSize(1800);
            bitmap = project.android.imageprocessing.helper.a.loadBitmap(this, MediaUtils.getFilePath(uri, this), 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A caught IOException and a null bitmap both end here: the activity closes instead of
        // building a graph with no input.
        if (bitmap == null) {
            finish();
            return;
        }
        imageInput = new project.android.imageprocessing.input.ImageResourceInput(previewView, bitmap);

        // The preview view is given exactly the input's reported width and height in pixels, so
        // the rendered frame has the picture's size.
        ViewGroup.LayoutParams params = previewView.getLayoutParams();
        params.width = imageInput.getWidth();
        params.height = imageInput.getHeight();
        previewView.setLayoutParams(params);

        imageOutput = new project.android.imageprocessing.output.BitmapOutput(this);
        // Every image starts with the NoneEffect filter, so activeFilter is non-null from here on.
        activeFilter = new NoneEffect().createFilter(this);

        // The input is registered as root first. The input-filter-output links are then made, and
        // only after that is rendering started and a first frame requested.
        imagePipeline.addRootRenderer(imageInput);
        imageInput.a(activeFilter);
        activeFilter.a(imageOutput);
        imagePipeline.startRendering();
        previewView.requestRender();

        // The effect strip is filled only once an image has loaded.
        fillEffects();
    }

    private void fillEffects() {
        // Clearing first makes a refill after a reward replace the strip instead of appending a
        // second copy. The false flag here is passed as true by the video screen.
        effectLayout.removeAllViews();
        new EffectPanel(this, false).addAllEffects(effectLayout);
    }

    @Override
    public void onEffectSelected(FilterEffect effect) {
        // Drop the old filter
        imagePipeline.pauseRendering();
        // Rendering is paused before the graph is edited. Both links of the old filter are undone
        // with removeTarget on the same pairs that were linked, and the filter is handed to
        // addFilterToDestroy rather than released here.
        imageInput.removeTarget(activeFilter);
        activeFilter.removeTarget(imageOutput);
        imagePipeline.addFilterToDestroy(activeFilter);
        // Create the new one
        activeFilter = effect.createFilter(this);
        // The new filter is linked in the reverse of the removal order: output first, then input.
        // One frame is then requested, so the view updates even without new input.
        activeFilter.a(imageOutput);
        imageInput.a(activeFilter);
        imagePipeline.startRendering();
        previewView.requestRender();

        // The old effect's controls are cleared before the new effect adds its own into the same
        // layout.
        controlLayout.removeAllViews();
        effect.addControls(this, controlLayout);
    }

    public void requestRender() {
        previewView.requestRender();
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
    public void onBitmapCreated(final Bitmap bitmap) {
        // Stored before the view update is posted to the UI thread, so a save uses the newest
        // frame even if it has not been displayed yet.
        shownBitmap = bitmap;
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                imageTarget.setImageBitmap(bitmap);
            }
        });
    }

    private void saveBitmap() {
        // Before the first rendered frame there is nothing to save.
        if (shownBitmap == null) {
            return;
        }
        try {
            OutputStream fOut = new FileOutputStream(CartoonFileManager.newImagePath());
            // Written as JPEG at quality 100 to a new path from CartoonFileManager; an IOException
            // is only printed.
            shownBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
