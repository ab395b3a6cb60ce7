/*
 * Sets up the "obama" effect, a GradientMapFilter over the grad_obama drawable, with one
 * brightness slider.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.gradient.GradientMapFilter;

import net.footej.camera.fc.R;

public class ObamaEffect extends FilterEffect
{
    public ObamaEffect(Context context)
    {
        super();

        title = "obama";
        filter = createFilter(context);
        iconRes = R.drawable.icon_obama;
    }

    @Override
    public void addControls(Context context, LinearLayout controls)
    {
        // This is the same single-slider layout as CandyEffect and GradientEffect, which share
        // this filter class.
        this.addBrightnessBar(context, controls, filter);
    }

    @Override
    public project.android.imageprocessing.filter.BasicFilter createFilter(Context context)
    {
        filter = new GradientMapFilter(context, R.drawable.grad_obama);
        return filter;
    }

}
