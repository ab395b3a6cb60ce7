/*
 * Wraps a RangeFilter with default parameters and offers saturation, contrast and brightness bars.
 * The constructor keeps the filter, and each bar reads its starting value from it.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.range.RangeFilter;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * SaturationBar, ContrastBar, BrightnessBar가 켜져있다.
 */
public class RingoEffect extends FilterEffect {

    public RingoEffect(Context context) {
        super();
        title = "ringo";
        filter = createFilter(context);
        iconRes = R.drawable.icon_ringo;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new RangeFilter(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        // The bars stack in this order: saturation (0 to 20), contrast (0 to 10), brightness (0 to
        // 10).
        addSaturationBar(context, layout, filter);
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);

    }

}
