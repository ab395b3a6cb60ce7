/*
 * Sets up the "gradient" effect, a GradientMapFilter over the grad_aviator drawable, with a single
 * brightness slider.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.gradient.GradientMapFilter;

import net.footej.camera.fc.R;

public class GradientEffect extends FilterEffect
{
    public GradientEffect(Context context)
    {
        super();

        title = "gradient";
        filter = createFilter(context);
        iconRes = R.drawable.icon_gradient;
    }

    @Override
    public void addControls(Context context, LinearLayout controls)
    {
        this.addBrightnessBar(context, controls, filter);
    }

    @Override
    public project.android.imageprocessing.filter.BasicFilter createFilter(Context context)
    {
        // The drawable passed here is the only thing that separates this filter from the ones in
        // CandyEffect and ObamaEffect.
        filter = new GradientMapFilter(context, R.drawable.grad_aviator);
        return filter;
    }

}
