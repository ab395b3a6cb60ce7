/*
 * Wraps a ToonGroup with default parameters and exposes saturation, contrast and brightness bars.
 * The constructor creates the filter once, and every bar targets that same instance.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.toon.ToonGroup;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

public class RichEffect extends FilterEffect {

    public RichEffect(Context context) {
        super();
        title = "rich";
        filter = createFilter(context);
        iconRes = R.drawable.icon_rich;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new ToonGroup(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        // Saturation is added first, with a maximum of 20, above the contrast and brightness bars.
        addSaturationBar(context, layout, filter);
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);

    }

}
