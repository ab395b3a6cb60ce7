/*
 * Builds a fixed chain of image filters that ends in a hatch-pattern overlay, and only the
 * colour-adjustment stage can be tuned. The constructor hands each stage to the previous stage's a
 * method in this order: edgeFilter, ColorAdjustFilter, effectFilter, SketchFilter,
 * HatchOverlayFilter, then this group. Both parameter methods delegate to the ColorAdjustFilter
 * held in group.
 */
package com.welvenor.filters.fx.hatch;

import android.content.Context;

import com.welvenor.filters.cartoon.ColorAdjustFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;

public class HatchFilterGroup extends GroupFilter
{
    ColorAdjustFilter group;
    HatchOverlayFilter hatchFilter;

    public HatchFilterGroup(Context context)
    {
        project.android.imageprocessing.filter.effect.a edgeFilter = new project.android.imageprocessing.filter.effect.a(1, 5.f);
        group = new ColorAdjustFilter();

        g effectFilter = new g(1, 2.f, 0.03f);
        // The overlay uses R.drawable.hatch with intensity 4, and nothing in this class changes
        // either value later.
        hatchFilter = new HatchOverlayFilter(context, R.drawable.hatch, 4);

        SketchFilter sketchFilter = new SketchFilter(context,2,2);

        edgeFilter.a(group);
        group.a(effectFilter);
        effectFilter.a(sketchFilter);
        sketchFilter.a((project.android.imageprocessing.output.b) hatchFilter);
        hatchFilter.a((project.android.imageprocessing.output.b) this);

        b(edgeFilter);

        a(group);
        a(effectFilter);
        a(sketchFilter);
        a(hatchFilter);
        c(hatchFilter);
    }

    @Override
    public float getParameter(String paramKey) {
        return group.getParameter(paramKey);
    }

    @Override
    public void setParameter(String paramKey, float value) {
        group.setParameter(paramKey, value);
    }
}
