/*
 * Wraps an InkSketchGroup with default parameters and exposes contrast and brightness bars. The
 * constructor creates the filter once, and both bars act on it.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.sketch.InkSketchGroup;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * contrast, brightness가 켜져있다.
 */
public class InkEffect extends FilterEffect {


    public InkEffect(Context context) {
        super();
        title = "";
        filter = createFilter(context);
        iconRes = R.drawable.icon_ink;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new InkSketchGroup(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {

        // No saturation bar is offered for this effect, only contrast and brightness, each ranging
        // from 0 to 10.
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);


    }

}
