/*
 * Sets up the "canvas" effect, a CartoonFilter fed the paint2 drawable, with saturation, contrast
 * and brightness sliders.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.cartoon.CartoonFilter;

import net.footej.camera.fc.R;

public class CanvasEffect extends FilterEffect
{
    public CanvasEffect(Context context)
    {
        super();

        title = "canvas";
        filter = createFilter(context);
        iconRes = R.drawable.icon_canvas;
    }

    @Override
    public void addControls(Context context, LinearLayout controls)
    {
        this.addSaturationBar(context, controls, filter);
        this.addContrastBar(context, controls, filter);
        this.addBrightnessBar(context, controls, filter);
    }

    @Override
    public project.android.imageprocessing.filter.BasicFilter createFilter(Context context)
    {
        // SapilaEffect calls the same CartoonFilter constructor with the same literal 1 and
        // changes only the drawable, grunge instead of paint2.
        filter = new CartoonFilter(context, R.drawable.paint2, 1);
        return filter;
    }

}
