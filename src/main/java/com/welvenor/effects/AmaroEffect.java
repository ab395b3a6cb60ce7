/*
 * Builds an effect around a MatteFilter that uses the lut_amaro drawable and gives it preset
 * brightness, contrast and saturation values. The constructor keeps that one filter, and
 * addControls attaches saturation, contrast and brightness bars to it.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.lut.MatteFilter;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * SaturationBar, ContrastBar, BrightnessBar가 켜져있다.
 * MatteFilter가 적용되어 있고, brightness 6, contrast 4, saturation 6으로 조절되어 있다.
 */
public class AmaroEffect extends FilterEffect {

    public AmaroEffect(Context context) {
        super();
        title = "";
        filter = createFilter(context);
        iconRes = R.drawable.icon_try;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new MatteFilter(context, R.drawable.lut_amaro);
        // These presets are set before any bar exists. Each bar then reads its starting position
        // back from the filter, so 6.0f shows as progress 6 on a bar whose maximum is 10.
        filter.setParameter(FilterEffect.brightnessKey, 6.0f);
        filter.setParameter(FilterEffect.contrastKey, 4.0f);
        filter.setParameter(FilterEffect.saturationKey, 6.0f);

        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        // The bars stack in the order they are added: saturation, then contrast, then brightness.
        addSaturationBar(context, layout, filter);
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);

    }

}
