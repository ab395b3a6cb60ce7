/*
 * Wraps a HatchFilterGroup with a preset levels value and offers contrast, saturation and
 * brightness bars. The levels value is set but has no bar.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.hatch.HatchFilterGroup;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

public class HatchEffect extends FilterEffect {

    public HatchEffect(Context context) {
        super();
        title = "hatch";
        filter = createFilter(context);
        iconRes = R.drawable.icon_sketchy;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new HatchFilterGroup(context);
        // Levels is fixed at 6.0f. addControls adds no levels bar, so this value cannot be changed
        // from the panel.
        filter.setParameter(FilterEffect.levelsKey, 6.0f);
        return filter;
    }

    @Override
    public void addControls(Context context, LinearLayout layout) {
        addContrastBar(context, layout, filter);
        addSaturationBar(context, layout, filter);
        addBrightnessBar(context, layout, filter);

    }

}
