/*
 * Wraps the stamp package's SketchFilter with default parameters and exposes a single contrast bar
 * for it.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.stamp.SketchFilter;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

public class StampEffect extends FilterEffect {

    public StampEffect(Context context) {
        super();
        title = "stamp";
        filter = createFilter(context);
        iconRes = R.drawable.icon_stamp;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new SketchFilter(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        // Contrast is the only bar, so every other parameter keeps SketchFilter's own value.
        addContrastBar(context, layout, filter);
    }

}
