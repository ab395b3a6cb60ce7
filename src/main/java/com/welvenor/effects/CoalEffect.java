/*
 * Builds an effect from a CompositeFilter that uses the coal drawable and the shared drawableMask
 * value. Contrast and saturation are preset, and only contrast and brightness bars are offered.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.cartoon.CompositeFilter;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * brightness, contrast가 켜져있다.
 */
public class CoalEffect extends FilterEffect {

    public CoalEffect(Context context) {
        super();
        title = "coal";
        filter = createFilter(context);
        iconRes = R.drawable.icon_coal;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new CompositeFilter(context, R.drawable.coal, 1, FilterEffect.drawableMask, false, 2);
        // Saturation is fixed at 0.0f. This effect adds no saturation bar, so the panel cannot
        // change that value. Contrast starts at progress 7 out of 10.
        filter.setParameter(contrastKey, 7.0f);
        filter.setParameter(saturationKey, 0.0f);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);
    }

}
