/*
 * Wraps a RedBlueLutFilter with default parameters and exposes saturation, contrast and brightness
 * bars. The constructor stores the filter, and every bar acts on it.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.redblue.RedBlueLutFilter;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * SaturationBar, ContrastBar, BrightnessBar가 켜져있다.
 */
public class ToonEffect extends FilterEffect {

    public ToonEffect(Context context) {
        super();
        title = "toon";
        filter = createFilter(context);
        iconRes = R.drawable.icon_toon;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new RedBlueLutFilter(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        // The bars stack as saturation (maximum 20), then contrast and brightness (maximum 10
        // each).
        addSaturationBar(context, layout, filter);
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);

    }

}
