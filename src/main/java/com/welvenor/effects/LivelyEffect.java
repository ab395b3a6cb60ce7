/*
 * Builds an effect from a CompositeFilter that uses the chalk drawable and the shared lookupMask
 * value, with saturation, contrast and brightness bars. Nothing is preset, so the bars start at
 * the filter's own values.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.cartoon.CompositeFilter;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * saturation, contrast, brightness가 켜져있다
 */
public class LivelyEffect extends FilterEffect {

    public LivelyEffect(Context context) {
        super();
        title = "lively";
        filter = createFilter(context);
        iconRes = R.drawable.icon_lively;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        // The remaining numeric and boolean arguments are passed to CompositeFilter unchanged.
        filter = new CompositeFilter(context, R.drawable.chalk, 3, FilterEffect.lookupMask, false, 14);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addSaturationBar(context, layout, filter);
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);

    }

}
