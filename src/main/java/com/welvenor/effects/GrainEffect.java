/*
 * Sets up the "grain" effect around a GrainFilter, with only a brightness slider.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.grain.GrainFilter;

import net.footej.camera.fc.R;

public class GrainEffect extends FilterEffect
{
    public GrainEffect(Context context)
    {
        super();

        title = "grain";
        filter = createFilter(context);
        iconRes = R.drawable.icon_grain;
    }

    @Override
    public void addControls(Context context, LinearLayout controls)
    {
        this.addBrightnessBar(context, controls, filter);
    }

    @Override
    public project.android.imageprocessing.filter.BasicFilter createFilter(Context context)
    {
        // GrainFilter is built from the Context alone; contrast and saturation get neither a
        // preset here nor a slider in addControls.
        filter = new GrainFilter(context);
        return filter;
    }

}
