/*
 * Sets up the "pop" effect around a ToonFilterGroup, with saturation, contrast and brightness
 * sliders.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.toon2.ToonFilterGroup;

import net.footej.camera.fc.R;

public class PopEffect extends FilterEffect
{
    /**
     * The constructor takes no Context, so createFilter is called with null and the
     * ToonFilterGroup receives null as its Context.
     */
    public PopEffect()
    {
        super();

        title = "pop";
        filter = createFilter(null);
        iconRes = R.drawable.icon_pop;
    }

    @Override
    public void addControls(Context context, LinearLayout controls)
    {
        // addControls receives its Context as an argument, separate from the null one used to
        // build the filter.
        this.addSaturationBar(context, controls, filter);
        this.addContrastBar(context, controls, filter);
        this.addBrightnessBar(context, controls, filter);
    }

    @Override
    public project.android.imageprocessing.filter.BasicFilter createFilter(Context context)
    {
        filter = new ToonFilterGroup(context);
        return filter;
    }

}
