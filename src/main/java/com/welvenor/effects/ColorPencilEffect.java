/*
 * Wraps a MatteGroup filter with its default parameters and offers saturation, contrast and
 * brightness bars for it. The constructor runs createFilter once, and each bar reads and writes
 * that same filter.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.matte.MatteGroup;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * saturation, contrast, brightness가 켜져있다.
 */
public class ColorPencilEffect extends FilterEffect {

    public ColorPencilEffect(Context context) {
        super();
        title = "color pencil";
        filter = createFilter(context);
        iconRes = R.drawable.icon_colorpencil;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new MatteGroup(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        // Saturation is added first, and it has a wider range (0 to 20) than the two bars after it
        // (0 to 10).
        addSaturationBar(context, layout, filter);
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);

    }

}
