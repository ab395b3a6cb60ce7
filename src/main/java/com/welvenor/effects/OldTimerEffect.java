/*
 * Wraps an OldTimerFilter with default parameters and offers contrast and brightness bars. The
 * constructor runs createFilter once, so both bars target that instance.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.oldtimer.OldTimerFilter;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * contrast, brightness bar가 켜져있다.
 */
public class OldTimerEffect extends FilterEffect {

    public OldTimerEffect(Context context) {
        super();
        title = "old_timer";
        filter = createFilter(context);
        iconRes = R.drawable.icon_old_timer;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new OldTimerFilter(context);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        // No saturation bar is offered, so saturation stays at OldTimerFilter's own value.
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);

    }

}
