/*
 * Sets up the "sapila" effect, a CartoonFilter over the grunge drawable, with saturation, contrast
 * and brightness sliders.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.cartoon.CartoonFilter;

import net.footej.camera.fc.R;

public class SapilaEffect extends FilterEffect
{
    public SapilaEffect(Context context)
    {
        super();

        title = "sapila";
        filter = createFilter(context);
        iconRes = R.drawable.icon_sapila;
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
        // The arguments match CanvasEffect apart from the drawable: grunge here and paint2 there,
        // with the literal 1 in both.
        filter = new CartoonFilter(context, R.drawable.grunge, 1);
        return filter;
    }

}
