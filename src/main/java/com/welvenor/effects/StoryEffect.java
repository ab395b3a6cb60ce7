/*
 * Sets up the "story" effect around a FairyTaleFilter, with saturation, contrast and brightness
 * sliders.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.fairytale.FairyTaleFilter;

import net.footej.camera.fc.R;

public class StoryEffect extends FilterEffect
{
    public StoryEffect(Context context)
    {
        super();

        title = "story";
        // addControls passes this stored filter to each slider helper, so it must be set before
        // the controls are built.
        filter = createFilter(context);
        iconRes = R.drawable.icon_story;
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
        filter = new FairyTaleFilter(context);
        return filter;
    }

}
