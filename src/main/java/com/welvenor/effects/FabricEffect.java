/*
 * Sets up the "fabric" effect, an AdjustmentGroupFilter over the leather drawable, with
 * saturation, contrast and brightness sliders.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.cartoon.AdjustmentGroupFilter;

import net.footej.camera.fc.R;

public class FabricEffect extends FilterEffect
{

    public FabricEffect(Context context)
    {
        super();

        title = "fabric";
        filter = createFilter(context);
        iconRes = R.drawable.icon_fabric;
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
        // lookupMask is inherited from FilterEffect and read here while this constructor runs,
        // after super() has finished; the literals 4, false and 3 are passed as they stand.
        filter = new AdjustmentGroupFilter(context, R.drawable.leather,
                4, lookupMask, false,3);
        return filter;
    }

}
