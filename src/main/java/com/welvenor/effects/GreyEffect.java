/*
 * Wraps a GreyFilter with its default parameters and offers contrast and brightness bars for it.
 * The constructor stores the filter, and both bars read and write it.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.grey.GreyFilter;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * contrast, brightness가 켜져있다.
 */
public class GreyEffect extends FilterEffect {

    public GreyEffect(Context context) {
        super();
        title = "grey";
        filter = createFilter(context);
        iconRes = R.drawable.icon_grey;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new GreyFilter(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        // No saturation bar is added, so that parameter stays at GreyFilter's own value.
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);
    }

}
