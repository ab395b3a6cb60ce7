/*
 * Sets up the "calm" effect around a VintageGroup, adjustable by saturation, contrast and
 * brightness sliders, added in that order.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.vintage.VintageGroup;

import net.footej.camera.fc.R;

public class CalmEffect extends FilterEffect
{
    public CalmEffect(Context context)
    {
        super();

        title = "calm";
        // The constructor gets its filter from the overridable createFilter, so a subclass that
        // overrides createFilter changes what this instance holds.
        filter = createFilter(context);
        iconRes = R.drawable.icon_calm;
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
        filter = new VintageGroup(context);
        return filter;
    }

}
