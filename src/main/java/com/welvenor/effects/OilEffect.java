/*
 * Sets up the "oil" effect: a ParkFilter with saturation preset to 8, adjustable by contrast,
 * saturation and brightness.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.park.ParkFilter;

import net.footej.camera.fc.R;

public class OilEffect extends FilterEffect
{
    public OilEffect(Context context)
    {
        super();

        title = "oil";
        filter = createFilter(context);
        iconRes = R.drawable.icon_oil;
    }

    @Override
    public project.android.imageprocessing.filter.BasicFilter createFilter(Context context)
    {
        filter = new ParkFilter(context);
        // The preset is applied once, when the filter is built and before any slider exists; each
        // new filter built through createFilter gets it again.
        filter.setParameter(saturationKey, 8.0F);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout controls)
    {
        this.addContrastBar(context, controls, filter);
        this.addSaturationBar(context, controls, filter);
        this.addBrightnessBar(context, controls, filter);
    }

}
