/*
 * Wraps a ComicsFilter with default parameters and exposes only contrast and brightness bars. The
 * constructor stores the filter, and addControls binds both bars to it.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.comics.ComicsFilter;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/*
 * contrast, brightness가 켜져있다.
 */
public class ComicsEffect extends FilterEffect {

    public ComicsEffect(Context context) {
        super();
        title = "comics";
        filter = createFilter(context);
        iconRes = R.drawable.icon_comics;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new ComicsFilter(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        // No saturation bar is offered, so that parameter keeps ComicsFilter's default.
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);

    }

}
