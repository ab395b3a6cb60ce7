/*
 * Sets up the "dark" effect, a TexturedGroupFilter over the fabric drawable, adjustable only by
 * contrast and brightness.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.texture.TexturedGroupFilter;

import net.footej.camera.fc.R;

public class DarkEffect extends FilterEffect
{
    public DarkEffect(Context context)
    {
        super();

        title = "dark";
        filter = createFilter(context);
        iconRes = R.drawable.icon_dark;
    }

    @Override
    public void addControls(Context context, LinearLayout controls)
    {
        // No saturation bar is added here, unlike most of the other effects.
        this.addContrastBar(context, controls, filter);
        this.addBrightnessBar(context, controls, filter);
    }

    @Override
    public project.android.imageprocessing.filter.BasicFilter createFilter(Context context)
    {
        // The fabric drawable is the same one BoldEffect hands to its LutLevelsFilter.
        filter = new TexturedGroupFilter(context, R.drawable.fabric);
        return filter;
    }

}
