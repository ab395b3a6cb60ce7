/*
 * Wraps an EdgeFilter with default parameters and exposes contrast and brightness bars. The
 * constructor stores the filter, and both bars read from and write to it.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.edge.EdgeFilter;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * contrast, brightness가 켜져있다.
 */
public class NoirEffect extends FilterEffect {

    public NoirEffect(Context context) {
        super();
        title = "noir";
        filter = createFilter(context);
        iconRes = R.drawable.icon_noir;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new EdgeFilter(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        // Contrast comes first, then brightness. Both bars have a maximum of 10.
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);

    }

}
