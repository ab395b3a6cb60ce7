/*
 * Wraps a SoftLutGroup with default parameters and exposes contrast, saturation and brightness
 * bars. The constructor stores the filter, and each bar starts from its current value.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.soft.SoftLutGroup;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * contrast, saturation, brightness가 켜져있다.
 */
public class PixyEffect extends FilterEffect {

    public PixyEffect(Context context) {
        super();
        title = "pixy";
        filter = createFilter(context);
        iconRes = R.drawable.icon_pixy;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new SoftLutGroup(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        // The bars stack as contrast, saturation and brightness. Saturation's range is 0 to 20,
        // and the other two use 0 to 10.
        addContrastBar(context, layout, filter);
        addSaturationBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);

    }


}
