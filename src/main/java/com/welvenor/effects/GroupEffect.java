/*
 * Sets up the "group" effect around a FallFilterGroup, adjustable by saturation, contrast and
 * brightness sliders.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.fall.FallFilterGroup;

import net.footej.camera.fc.R;

public class GroupEffect extends FilterEffect
{
    public GroupEffect(Context context)
    {
        super();

        title = "group";
        // addControls passes this field to each slider helper, so the filter has to be stored here
        // before the controls are built.
        filter = createFilter(context);
        iconRes = R.drawable.icon_group;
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
        filter = new FallFilterGroup(context);
        return filter;
    }

}
