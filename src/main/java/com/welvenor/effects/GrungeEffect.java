/*
 * Builds an effect from a LookupChainFilter that uses the grunge drawable, with contrast and
 * brightness bars. No values are preset, so both bars start at the filter's own values.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.cartoon.LookupChainFilter;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * contrast, brightness가 켜져있다.
 */
public class GrungeEffect extends FilterEffect {

    public GrungeEffect(Context context) {
        super();
        title = "grunge";
        filter = createFilter(context);
        iconRes = R.drawable.icon_grunge;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new LookupChainFilter(context, R.drawable.grunge);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        // Contrast is listed first, above brightness. Both bars range from 0 to 10.
        addContrastBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);
    }

}
