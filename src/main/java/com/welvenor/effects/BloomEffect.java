/*
 * Wraps a RoughFilter with default parameters and exposes saturation, contrast and brightness bars
 * for it. The constructor calls createFilter once, so all three bars act on that single filter
 * instance.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.rough.RoughFilter;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * SaturationBar, ContrastBar, BrightnessBar가 켜져있다.
 */
public class BloomEffect extends FilterEffect {

    public BloomEffect(Context context) {
        super();
        title = "bloom";
        filter = createFilter(context);
        iconRes = R.drawable.icon_rough;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new RoughFilter(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        // Nothing is preset here, so each bar starts at the value RoughFilter reports for its key.
        addSaturationBar(context, layout, filter);
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);

    }

}
