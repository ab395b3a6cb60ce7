/*
 * Sets up the "loot" effect around a VintageFilter, with saturation, contrast and brightness
 * sliders.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import net.footej.camera.fc.R;

public class LootEffect extends FilterEffect
{
    public LootEffect(Context context)
    {
        super();

        title = "loot";
        filter = createFilter(context);
        iconRes = R.drawable.icon_loot;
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
        // The fully qualified name points to the vintage2 package; CalmEffect's VintageGroup comes
        // from the separate vintage package.
        filter = new com.welvenor.filters.fx.vintage2.VintageFilter(context);
        return filter;
    }

}
