package com.welvenor.effects;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.welvenor.filters.cartoon.CompositeFilter;
import com.welvenor.filters.fx.lut.MatteFilter;
import com.welvenor.filters.fx.toon.ToonGroup;

import net.footej.camera.fc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import project.android.imageprocessing.filter.BasicFilter;

// A bar starts at filter.getParameter(key) and sets filter.setParameter(key, progress). All keys but fuzzinessKey are "" at run time,
// so every bar reaches the first branch that matches "" in each filter.
@RunWith(RobolectricTestRunner.class)
public class EffectBarsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private void assertBar(FilterEffect effect, float start) {
        BasicFilter filter = effect.createFilter(context);
        assertEquals(effect.getClass().getSimpleName(), start, filter.getParameter(FilterEffect.brightnessKey), 1e-3f);
        filter.setParameter(FilterEffect.brightnessKey, 7f);
        assertEquals(effect.getClass().getSimpleName(), 7f, filter.getParameter(FilterEffect.brightnessKey), 1e-3f);
    }

    // LutFilter, ColourAdjustFilter, FilterChain: saturation = value/10 answers first; the last preset wins.
    @Test
    public void saturationTenthsRule() {
        assertBar(new AmaroEffect(context), 6f);
        assertBar(new CandyEffect(context), 10f);
        assertBar(new GrungeEffect(context), 10f);
        assertBar(new OldTimerEffect(context), 10f);
        assertBar(new GrainEffect(context), 10f);
        assertBar(new RichEffect(context), 16f);
        assertBar(new GreyEffect(context), 0f);
    }

    // ColorAdjustFilter: brightness = value*0.06-0.3 answers first (MatteGroup's setBrightness(-0.05f) is 4.17).
    @Test
    public void brightnessRule() {
        assertBar(new ColorPencilEffect(context), 4.1667f);
        assertBar(new ScribbleEffect(context), 5f);
    }

    // CartoonFilter, CompositeFilter, WaterFilter: strength = value/10.
    @Test
    public void strengthTenthsRule() {
        assertBar(new CanvasEffect(context), 12f);
        assertBar(new CoalEffect(context), 0f);
        assertBar(new WatercolorEffect(context), 16f);
    }

    // CurveFilter: the levels branch comes first, threshold = value/1000.
    @Test
    public void levelsRule() {
        assertBar(new CrazyEffect(context), 5f);
    }

    // The stamp's edge strength is the value itself.
    @Test
    public void identityRule() {
        assertBar(new StampEffect(context), 8f);
    }

    // CompositeFilter's fair form has no colour stage, and with GLES 3 off there is no blur stage: their keys fail nothing.
    @Test
    public void keysWithoutTheirStage() {
        BasicFilter composite = new CompositeFilter(context, R.drawable.sketch1, 2, FilterEffect.sketchIntensity, true, 4);
        composite.setParameter(FilterEffect.saturationKey, 5f);
        assertEquals(5f, composite.getParameter(FilterEffect.saturationKey), 1e-3f);
        for (BasicFilter filter : new BasicFilter[] {new ToonGroup(context), new MatteFilter(context, R.drawable.lut_amaro)}) {
            filter.setParameter(FilterEffect.fuzzinessKey, 3f);
            assertEquals(0f, filter.getParameter(FilterEffect.fuzzinessKey), 1e-3f);
        }
    }
}
