/*
 * Builds an effect from a MatteFilter that uses the lut_malako drawable, with contrast preset,
 * plus saturation, contrast and brightness bars. The constructor keeps the filter that the bars
 * act on.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.lut.MatteFilter;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * lut_malako가 설정된 filter이다.
 * saturation, contrast, brightness bar가 켜져있다.
 */
public class LuxEffect extends FilterEffect {

    public LuxEffect(Context context) {
        super();
        title = "";
        filter = createFilter(context);
        iconRes = R.drawable.icon_lux;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new MatteFilter(context, R.drawable.lut_malako);
        // Contrast starts at 6.0f, which shows as progress 6 out of 10 on its bar. Saturation and
        // brightness keep MatteFilter's own values.
        filter.setParameter(FilterEffect.contrastKey, 6.0f);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addSaturationBar(context, layout, filter);
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);

    }

}
