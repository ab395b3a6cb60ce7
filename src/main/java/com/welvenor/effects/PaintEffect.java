/*
 * Sets up the "paint" effect: a PaintLutFilter with saturation preset to 10, plus saturation,
 * contrast and brightness sliders.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.painting.PaintLutFilter;

import net.footej.camera.fc.R;

public class PaintEffect extends FilterEffect
{
    public PaintEffect(Context context)
    {

        super();
        title = "paint";
        filter = createFilter(context);
        iconRes = R.drawable.icon_paint;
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
        filter = new PaintLutFilter(context);
        // The preset lives in createFilter rather than the constructor, so every PaintLutFilter
        // this method returns starts with saturationKey set to 10.
        filter.setParameter(saturationKey,10);
        return filter;
    }

}
