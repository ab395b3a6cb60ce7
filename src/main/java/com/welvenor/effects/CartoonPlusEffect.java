/*
 * Pairs a ShadeSelectorFilter, built with its boolean argument set to true, with saturation,
 * levels and brightness bars. The constructor stores the filter, and addControls binds the bars to
 * it.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.shade.ShadeSelectorFilter;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * saturation, levels, brightness가 켜져 있다.
 */
public class CartoonPlusEffect extends FilterEffect {

    public CartoonPlusEffect(Context context) {
        super();
        title = "cartoon+";
        filter = createFilter(context);
        iconRes = R.drawable.icon_cartoonplus;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new ShadeSelectorFilter(context, true);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addSaturationBar(context, layout, filter);
        // This is one of the few effects that exposes the levels bar. That bar has a maximum of
        // 10, while the saturation bar above it allows 20.
        addLevelsBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);

    }
}
