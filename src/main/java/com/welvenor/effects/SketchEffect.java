/*
 * Builds an effect from a CompositeFilter that uses the pencil drawable and the shared
 * drawableMask value. Saturation, contrast and brightness are preset, and contrast, saturation and
 * brightness bars are offered. The composite arguments are the same as CoalEffect's, with a
 * different drawable.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.cartoon.CompositeFilter;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * brightness, contrast, saturation이 켜져있다.
 */
public class SketchEffect extends FilterEffect {

    public SketchEffect(Context context) {
        super();
        title = "sketch";
        filter = createFilter(context);
        iconRes = R.drawable.icon_sketch;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new CompositeFilter(context,R.drawable.pencil, 1, FilterEffect.drawableMask, false,
                2);
        // Saturation starts at 0.0f, but unlike CoalEffect, a saturation bar is added, so the user
        // can raise it up to 20. Contrast starts at 7 and brightness at 5, each out of 10.
        filter.setParameter(FilterEffect.saturationKey, 0.0f);
        filter.setParameter(FilterEffect.contrastKey, 7.0f);
        filter.setParameter(FilterEffect.brightnessKey, 5.0f);

        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addContrastBar(context, layout, filter);
        addSaturationBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);
    }

}
