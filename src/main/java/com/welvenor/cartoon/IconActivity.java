/*
 * Renders one input image through a fixed sequence of filter effects, one at a time, and saves
 * each result as a JPEG in the cartoon storage directory. onCreate loads the bitmap named by the
 * intent, builds the effect list, sets up the first effect's filter with the input and the bitmap
 * output, and requests a frame. Each finished frame comes back through onBitmapCreated, which
 * saves it, shows it in the image view and calls advanceToNextEffect. That method swaps in the
 * next filter and requests another render. The chain continues until the list runs out, and then
 * the elapsed time is logged.
 */
package com.welvenor.cartoon;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.welvenor.effects.AmaroEffect;
import com.welvenor.effects.BloomEffect;
import com.welvenor.effects.BoldEffect;
import com.welvenor.effects.CalmEffect;
import com.welvenor.effects.CandyEffect;
import com.welvenor.effects.CanvasEffect;
import com.welvenor.effects.CartoonPlusEffect;
import com.welvenor.effects.CoalEffect;
import com.welvenor.effects.ColorBalanceEffect;
import com.welvenor.effects.ColorPencilEffect;
import com.welvenor.effects.ComicsEffect;
import com.welvenor.effects.CrazyEffect;
import com.welvenor.effects.DarkEffect;
import com.welvenor.effects.DustEffect;
import com.welvenor.effects.PencilEffect;
import com.welvenor.effects.FabricEffect;
import com.welvenor.effects.FilterEffect;
import com.welvenor.effects.FlowEffect;
import com.welvenor.effects.FrappaEffect;
import com.welvenor.effects.GradientEffect;
import com.welvenor.effects.GreyEffect;
import com.welvenor.effects.GroupEffect;
import com.welvenor.effects.GrainEffect;
import com.welvenor.effects.GrungeEffect;
import com.welvenor.effects.HatchEffect;
import com.welvenor.effects.InkEffect;
import com.welvenor.effects.LivelyEffect;
import com.welvenor.effects.LootEffect;
import com.welvenor.effects.LuxEffect;
import com.welvenor.effects.NoirEffect;
import com.welvenor.effects.ObamaEffect;
import com.welvenor.effects.OilEffect;
import com.welvenor.effects.OldTimerEffect;
import com.welvenor.effects.PaintEffect;
import com.welvenor.effects.PixyEffect;
import com.welvenor.effects.PopEffect;
import com.welvenor.effects.RichEffect;
import com.welvenor.effects.RingoEffect;
import com.welvenor.effects.SapilaEffect;
import com.welvenor.effects.SketchEffect;
import com.welvenor.effects.StampEffect;
import com.welvenor.effects.StoryEffect;
import com.welvenor.effects.TintEffect;
import com.welvenor.effects.ToonEffect;
import com.welvenor.effects.WatercolorEffect;
import com.gles.StringDecoderB;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import net.footej.camera.fc.R;

import project.android.imageprocessing.FastImageProcessingView;

public class IconActivity extends Activity implements project.android.imageprocessing.output.BitmapOutput.BitmapCallback {

    /**
     * Rendering surface for the pipeline. It is sized to the input image and made fully
     * transparent, so frames render without being seen here.
     */
    private FastImageProcessingView previewView;

    private project.android.imageprocessing.input.GLTextureOutputRenderer imageInput;
    private project.android.imageprocessing.output.BitmapOutput imageOutput;
    private project.android.imageprocessing.FastImageProcessingPipeline imagePipeline;
    /**
     * Filter currently connected between imageInput and imageOutput. It is replaced on every
     * advance and is detached from both before being handed to the pipeline for destruction.
     */
    private project.android.imageprocessing.filter.BasicFilter activeFilter = null;

    /**
     * Effects in processing order; effectIndex points into this list.
     */
    ArrayList<FilterEffect> effects = new ArrayList<FilterEffect>();
    String imagePath;
    /**
     * Wall-clock milliseconds at the first frame request, used to log the total run time after the
     * last effect.
     */
    long startTime;
    
    /**
     * Effect whose filter is active. saveBitmap names the output file after its title, so it must
     * still refer to the rendered effect when a frame is saved.
     */
    FilterEffect currentEffect;
    ImageViewTarget imageTarget;

    /**
     * Position of currentEffect in effects. It starts at the default 0, which matches
     * effects.get(0) in onCreate, and advanceToNextEffect increments it before each lookup.
     */
    int effectIndex;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.icon_layout);
        previewView = findViewById(R.id.preview);
        imagePipeline = new project.android.imageprocessing.FastImageProcessingPipeline();
        previewView.setPipeline(imagePipeline);
        // Alpha 0 hides the preview; the visible result is shown in imageTarget instead.
        previewView.setAlpha(0.0f);
        imageTarget = findViewById(io.presage.R.id.image);
        Bundle b = getIntent().getExtras();

        // Both values come from intent extras. The int is passed along with the path when the
        // bitmap is loaded.
        imagePath = b.getString(StringDecoderB.decode(""));
        int effect = b.getInt(CartoonFileManager.decodeString(""));

        // Runs before any file is written; saveBitmap later writes into
        // CartoonFileManager.getStorageDir().
        CartoonFileManager.ensureStorageDir();

        Bitmap bitmap = null;
        try {
            project.android.imageprocessing.helper.a.setMaxSize(1800);
            bitmap = project.android.imageprocessing.helper.a.loadBitmap(IconActivity.this, imagePath, effect);
        }
        catch(IOException e) {
            e.printStackTrace();
        }
        // bitmap stays null after an IOException and also after a null return. Either way the user
        // gets a toast, and return is needed because finish() does not stop the rest of onCreate.
        if(bitmap == null) {
            Toast.makeText(this, StringDecoderB.decode(""), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        imageInput = new project.android.imageprocessing.input.ImageResourceInput(previewView, bitmap);

        float imageWidth = imageInput.getWidth();
        float imageHeight = imageInput.getHeight();

        // The preview is resized to the input's width and height, truncated to ints. For example,
        // a 1200x900 input gives a 1200x900 view.
        ViewGroup.LayoutParams params=previewView.getLayoutParams();
        params.height=(int)imageHeight;
        params.width=(int)imageWidth;

        previewView.setLayoutParams(params);

        // And the image output;
        imageOutput = new project.android.imageprocessing.output.BitmapOutput(this);



        // Insertion order is the order in which results are rendered and saved. Index 0 is set up
        // first below.
        effects.add(new ToonEffect(this));
        effects.add(new LivelyEffect(this));
        effects.add(new RingoEffect(this));
        effects.add(new CoalEffect(this));
        effects.add(new LuxEffect(this));
        effects.add(new ObamaEffect(this));
        effects.add(new RichEffect(this));
        effects.add(new CandyEffect(this));
        effects.add(new GrainEffect(this));
        effects.add(new GroupEffect(this));
        effects.add(new FlowEffect(this));
        effects.add(new InkEffect(this));
        effects.add(new DarkEffect(this));
        effects.add(new BloomEffect(this));
        effects.add(new CartoonPlusEffect(this));
        effects.add(new BoldEffect(this));
        effects.add(new SketchEffect(this));
        effects.add(new PixyEffect(this));
        effects.add(new StampEffect(this));
        effects.add(new WatercolorEffect(this));
        effects.add(new FabricEffect(this));
        effects.add(new ComicsEffect(this));
        effects.add(new GrungeEffect(this));
        effects.add(new CanvasEffect(this));
        effects.add(new NoirEffect(this));
        effects.add(new OilEffect(this));
        effects.add(new OldTimerEffect(this));
        effects.add(new FrappaEffect(this));
        effects.add(new AmaroEffect(this));

        effects.add(new ToonEffect(this));
        effects.add(new GreyEffect(this));
        effects.add(new LootEffect(this));

        effects.add(new ColorPencilEffect(this));
        effects.add(new PopEffect());
        effects.add(new StoryEffect(this));
        effects.add(new TintEffect(this));
        effects.add(new HatchEffect(this));
        effects.add(new ColorBalanceEffect(this));
        effects.add(new PaintEffect(this));
        effects.add(new GradientEffect(this));

        effects.add(new CrazyEffect(this));
        effects.add(new CalmEffect(this));

        effects.add(new DustEffect(this));
        effects.add(new PencilEffect(this));
        effects.add(new SapilaEffect(this));


        // Only the first effect is set up here; each later one is set up by advanceToNextEffect.
        currentEffect = effects.get(0);

        activeFilter = currentEffect.createFilter(this);

        // Rendering starts only after the root renderer and the first filter chain are in place.
        imagePipeline.addRootRenderer(imageInput);
        imageInput.a(activeFilter);
        activeFilter.a(imageOutput);
        imagePipeline.startRendering();

        // Timing starts just before the first frame is requested.
        startTime = System.currentTimeMillis();

        // Request that we draw a frame...
        previewView.requestRender();
    }

    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called with each rendered frame. The save comes first because saveBitmap names the file
     * after currentEffect, which advanceToNextEffect replaces. Swapping the order would label each
     * image with the next effect's title.
     */
    @Override
    public void onBitmapCreated(final Bitmap bitmap) {
        saveBitmap(bitmap);
        // The ImageView update goes through runOnUiThread. It runs at once if already on the UI
        // thread and is posted there otherwise.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                imageTarget.setImageBitmap(bitmap);
            }
        });

        advanceToNextEffect();
    }

    /**
     * Replaces the active filter with the next effect's filter and requests another frame, whose
     * bitmap triggers onBitmapCreated again. This callback loop is what steps through the list.
     * Rendering is paused while the graph is rewired, and the old filter is detached from its
     * input and output before it is queued for destruction. Once effectIndex reaches
     * effects.size(), the old filter is torn down the same way but no new frame is requested,
     * which ends the loop.
     */
    private void advanceToNextEffect() {
        effectIndex++;
        if(effectIndex < effects.size()) {
            // Drop the old filter
            imagePipeline.pauseRendering();
            imageInput.removeTarget(activeFilter);
            activeFilter.removeTarget(imageOutput);
            imagePipeline.addFilterToDestroy(activeFilter);
            // Create the new one
            currentEffect = effects.get(effectIndex);
            activeFilter = currentEffect.createFilter(this);
            activeFilter.a(imageOutput);
            
            imageInput.a(activeFilter);
            imagePipeline.startRendering();
            previewView.requestRender();

        } else {
            // Drop the old filter
            imagePipeline.pauseRendering();
            imageInput.removeTarget(activeFilter);
            activeFilter.removeTarget(imageOutput);
            imagePipeline.addFilterToDestroy(activeFilter);

            long endtime = System.currentTimeMillis();
            // Milliseconds from the first frame request to the end of the last frame's handling.
            // For example, a start at 1000 and an end at 9500 logs 8500.
            long elapsedTime = endtime - startTime;
            Log.e(CartoonFileManager.decodeString(""), "" + elapsedTime);
        }
    }
    
    /**
     * Writes the frame as a JPEG at quality 100 into the storage directory. The name is a fixed
     * prefix, the current effect's title and a fixed suffix. FileOutputStream replaces any
     * existing file of that name, so effects with the same title leave only the later image.
     * try-with-resources closes the stream even on failure, and an IOException is only printed, so
     * the caller still advances to the next effect.
     */
    private void saveBitmap(Bitmap bitmap){
        File newfile = new File(CartoonFileManager.getStorageDir(), CartoonFileManager.decodeString("") + currentEffect.getTitle() + StringDecoderB.decode(""));
        
        try (OutputStream fOut = new FileOutputStream(newfile)) {
            
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
 
    }
}
