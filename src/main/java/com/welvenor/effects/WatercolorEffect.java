/*
 * Sets up the "watercolor" effect around a WaterFilter, adjustable by contrast and saturation
 * sliders.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.water.WaterFilter;

import net.footej.camera.fc.R;

public class WatercolorEffect extends FilterEffect
{
    public WatercolorEffect(Context context)
    {
        super();

        title = "watercolor";
        filter = createFilter(context);
        iconRes = R.drawable.icon_watercolor;
    }

    @Override
    public void addControls(Context context, LinearLayout controls)
    {
        // This is the only addControls override in these effects that adds no brightness slider.
        addContrastBar(context, controls, filter);
        addSaturationBar(context, controls, filter);
    }

    @Override
    public project.android.imageprocessing.filter.BasicFilter createFilter(Context context)
    {
        filter = new WaterFilter(context);
        return filter;
    }

}
