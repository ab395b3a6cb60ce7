/*
 * Sets up the "candy" effect, a GradientMapFilter over the grad_amber drawable, with a single
 * brightness slider.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.gradient.GradientMapFilter;

import net.footej.camera.fc.R;

public class CandyEffect extends FilterEffect
{
    public CandyEffect(Context context)
    {
        super();

        title = "candy";
        filter = createFilter(context);
        iconRes = R.drawable.icon_candy;
    }

    @Override
    public void addControls(Context context, LinearLayout controls)
    {
        // Only brightness gets a slider; no saturation or contrast bar is added for this gradient
        // map.
        this.addBrightnessBar(context, controls, filter);
    }

    @Override
    public project.android.imageprocessing.filter.BasicFilter createFilter(Context context)
    {
        // GradientEffect and ObamaEffect build the same filter class and differ only in the
        // gradient drawable passed here.
        filter = new GradientMapFilter(context, R.drawable.grad_amber);
        return filter;
    }

}
