/*
 * Sets up the "flow" effect around a FlowFilter, with saturation, contrast and brightness sliders.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.flow.FlowFilter;

import net.footej.camera.fc.R;

public class FlowEffect extends FilterEffect
{
    public FlowEffect(Context context)
    {
        super();

        title = "flow";
        filter = createFilter(context);
        // The icon is icon_rough rather than a drawable named after this effect.
        iconRes = R.drawable.icon_rough;
    }

    @Override
    public void addControls(Context context, LinearLayout controls)
    {
        this.addSaturationBar(context, controls, filter);
        this.addContrastBar(context, controls, filter);
        this.addBrightnessBar(context, controls, filter);
    }

    @Override
    public project.android.imageprocessing.filter.BasicFilter createFilter(Context context)
    {
        // No parameter is preset here, unlike OilEffect, PaintEffect or PencilEffect.
        filter = new FlowFilter(context);
        return filter;
    }

}
