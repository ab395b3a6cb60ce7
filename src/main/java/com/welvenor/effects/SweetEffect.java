/*
 * Builds an effect from a MatteFilter that uses the fairy_tale drawable, with contrast and
 * brightness preset and saturation, contrast and brightness bars. The presets become the starting
 * positions of the bars.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.lut.MatteFilter;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * fairy_tale texture를 쓰는 filter에, saturation, contrast, brightness를 가진 effect.
 */
public class SweetEffect extends FilterEffect {

    public SweetEffect(Context context) {
        super();
        title = "sweet";
        filter = createFilter(context);
        iconRes = R.drawable.icon_sweet;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new MatteFilter(context, R.drawable.fairy_tale);
        // Contrast starts at 6.0f and brightness at 2.0f, shown as progress 6 and 2 out of 10.
        // Saturation keeps MatteFilter's own value.
        filter.setParameter(FilterEffect.contrastKey, 6.0f);
        filter.setParameter(FilterEffect.brightnessKey, 2.0f);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addSaturationBar(context, layout, filter);
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);

    }

}
