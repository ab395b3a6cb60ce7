/*
 * Builds every effect's filter, feeds an 8x6 bitmap through a one-frame
 * FastImageProcessingPipeline, and collects each effect whose output is not exactly one bitmap
 * identical to the input. Failures are gathered over the whole list and compared with an empty
 * list at the end, so one run names every failing effect and its output count. The same pass runs
 * twice, with b.isGles3 false and true, and the flag is set back to false after each test.
 */
package com.welvenor.effects;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import project.android.imageprocessing.input.ImageResourceInput;

@RunWith(RobolectricTestRunner.class)
public class EffectGraphTest {

    // Every effect of EffectPanel's lists (with MoreEffect and ScribbleEffect) and of IconActivity's list.
    static final Class<?>[] EFFECTS = {LivelyEffect.class, BloomEffect.class, CoalEffect.class, RichEffect.class,
            LuxEffect.class, ObamaEffect.class, FlowEffect.class, GrainEffect.class, OilEffect.class, PaintEffect.class,
            InkEffect.class, BoldEffect.class, DarkEffect.class, CartoonPlusEffect.class, ComicsEffect.class,
            SketchEffect.class, PixyEffect.class, StampEffect.class, RingoEffect.class, WatercolorEffect.class,
            SweetEffect.class, GrungeEffect.class, ScribbleEffect.class, CanvasEffect.class, GreyEffect.class,
            GroupEffect.class, OldTimerEffect.class, FrappaEffect.class, AmaroEffect.class, ToonEffect.class,
            LootEffect.class, ColorPencilEffect.class, PopEffect.class, StoryEffect.class, TintEffect.class,
            HatchEffect.class, ColorBalanceEffect.class, GradientEffect.class, CrazyEffect.class, CalmEffect.class,
            NoirEffect.class, DustEffect.class, PencilEffect.class, FabricEffect.class, SapilaEffect.class,
            MoreEffect.class, CandyEffect.class};

    /**
     * PopEffect is built with its no-argument constructor, every other effect with one taking a
     * Context; a missing constructor throws and fails the test.
     */
    static FilterEffect make(Class<?> type, Context context) throws Exception {
        return (FilterEffect) (type == PopEffect.class ? type.getConstructor().newInstance()
                : type.getConstructor(Context.class).newInstance(context));
    }

    @After
    public void resetGles3() {
        // The flag is static, so resetting it keeps one test's setting out of the next.
        com.serenegiant.glutils.b.isGles3 = false;
    }

    private void everyGraphCarriesThePicture() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The output is compared by reference below, so each effect must pass this same object
        // through.
        Bitmap picture = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        List<String> broken = new ArrayList<>();
        for (Class<?> type : EFFECTS) {
            // A new list per effect collects every bitmap the output delivers.
            final List<Bitmap> out = new ArrayList<>();
            project.android.imageprocessing.filter.BasicFilter filter = make(type, context).createFilter(context);
            ImageResourceInput input = new ImageResourceInput(null, picture);
            input.a(filter);
            filter.a(new project.android.imageprocessing.output.BitmapOutput(out::add));
            project.android.imageprocessing.FastImageProcessingPipeline pipeline = new project.android.imageprocessing.FastImageProcessingPipeline();
            pipeline.addRootRenderer(input);
            pipeline.startRendering();
            // onDrawFrame gets null for its GL argument and draws one frame; the output must have
            // fired by the time it returns.
            pipeline.onDrawFrame(null);
            if (out.size() != 1 || out.get(0) != picture) {
                // The entry names the effect and how many bitmaps arrived, such as "PopEffect 0".
                broken.add(type.getSimpleName() + " " + out.size());
            }
        }
        // Comparing with an empty list prints every failing entry at once.
        assertEquals(new ArrayList<String>(), broken);
    }

    @Test
    public void everyEffectCarriesThePictureToTheOutput() throws Exception {
        everyGraphCarriesThePicture();
    }

    @Test
    public void everyEffectCarriesThePictureWithGles3() throws Exception {
        // Set before the pass so every filter is built with the flag on.
        com.serenegiant.glutils.b.isGles3 = true;
        everyGraphCarriesThePicture();
    }
}
