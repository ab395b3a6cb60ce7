/*
 * Sets up the "pencil" effect: a PencilFilter with contrast preset to 4, plus contrast and
 * brightness sliders.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.pencil.PencilFilter;

import net.footej.camera.fc.R;

public class PencilEffect extends FilterEffect
{
    public PencilEffect(Context context)
    {
        super();

        title = "pencil";
        filter = createFilter(context);
        iconRes = R.drawable.icon_pencil;
    }

    @Override
    public void addControls(Context context, LinearLayout controls)
    {
        // No saturation bar is offered for this effect.
        this.addContrastBar(context, controls, filter);
        this.addBrightnessBar(context, controls, filter);
    }

    @Override
    public project.android.imageprocessing.filter.BasicFilter createFilter(Context context)
    {
        filter = new PencilFilter(context);
        // Because it is set inside createFilter, the contrast preset is part of every PencilFilter
        // this method returns.
        filter.setParameter(contrastKey, 4);
        return filter;
    }

}
