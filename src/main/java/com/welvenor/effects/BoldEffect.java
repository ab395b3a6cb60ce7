/*
 * Sets up the "bold" effect: a LutLevelsFilter built over the fabric drawable, tuned through
 * contrast, saturation and brightness sliders.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.levels.LutLevelsFilter;

import net.footej.camera.fc.R;

public class BoldEffect extends FilterEffect
{
    public BoldEffect(Context context)
    {
        super();

        title = "bold";
        // createFilter already stores its result in the inherited filter field, so this assignment
        // writes the same object back a second time.
        filter = createFilter(context);
        iconRes = R.drawable.icon_bold;
    }

    @Override
    public void addControls(Context context, LinearLayout controls)
    {
        this.addContrastBar(context, controls, filter);
        this.addSaturationBar(context, controls, filter);
        this.addBrightnessBar(context, controls, filter);
    }

    @Override
    public project.android.imageprocessing.filter.BasicFilter createFilter(Context context)
    {
        // The fabric drawable and the literal 8 go to the LutLevelsFilter constructor as they
        // stand.
        filter = new LutLevelsFilter(context, R.drawable.fabric, 8);
        return filter;
    }

}
