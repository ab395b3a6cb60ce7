/*
 * Builds a fixed filter chain around a fabric drawable and exposes only the ColorAdjustFilter's
 * parameters. The constructor creates the stages in this order: ColorAdjustFilter, a g sharpen
 * stage, a SketchFilter, a DrawableFilter, a second SketchFilter and an opacity stage at .4f. Each
 * stage is passed to the a call of the stage before it, and the opacity stage is passed this
 * group. getParameter and setParameter forward every key to filterChain, so the other stages keep
 * their constructor settings.
 */
package com.welvenor.filters.fx.fabric;

import android.content.Context;

import com.welvenor.filters.cartoon.ColorAdjustFilter;
import com.welvenor.filters.cartoon.DrawableFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;
import project.android.imageprocessing.output.b;

public class FabricGroup extends GroupFilter {
    /**
     * Head of the chain and the only stage whose parameters this group reads or writes.
     */
    ColorAdjustFilter filterChain;

    public FabricGroup(Context context) {
        super();

        filterChain = new ColorAdjustFilter();
        g sharpen = new g(1, 15, 0);
        SketchFilter sketch = new SketchFilter(context, 2, 3);
        DrawableFilter drawable = new DrawableFilter(context, R.drawable.fabric, 3);
        project.android.imageprocessing.filter.colour.f opacity = new project.android.imageprocessing.filter.colour.f(.4f);
        SketchFilter sketch2 = new SketchFilter(context, 2, 2);

        filterChain.a(sharpen);
        sharpen.a(sketch);
        sketch.a((b) drawable);
        drawable.a((b) sketch2);
        sketch2.a((b) opacity);
        opacity.a(this);

        // Stages are handed to the group in link order: filterChain through b, the middle four
        // through a, opacity through c.
        b(filterChain);
        a(sharpen);
        a(sketch);
        a(drawable);
        a(sketch2);
        c(opacity);
    }

    @Override
    public float getParameter(String key) {
        return filterChain.getParameter(key);
    }

    @Override
    public void setParameter(String key, float value) {
        filterChain.setParameter(key, value);
    }
}
