/*
 * Wraps a CurveFilter with preset saturation and brightness values and exposes contrast,
 * saturation and brightness bars. The presets become the starting positions of those bars.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.curve.CurveFilter;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * ContrastBar, SaturationBar, BrightnessBar가 켜져있다.
 */
public class CrazyEffect extends FilterEffect {

    public CrazyEffect(Context context) {
        super();
        title = "crazy";
        filter = createFilter(context);
        iconRes = R.drawable.icon_crazy;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new CurveFilter(context);
        // Saturation starts at 6.0f, which shows as progress 6 out of 20. Brightness starts at
        // 5.0f, which shows as 5 out of 10. Contrast keeps CurveFilter's own value, and its bar
        // reads that back.
        filter.setParameter(FilterEffect.saturationKey, 6.0f);
        filter.setParameter(FilterEffect.brightnessKey, 5.0f);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addContrastBar(context, layout, filter);
        addSaturationBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);

    }

}
