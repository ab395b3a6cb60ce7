/*
 * Sets up the "tint" effect: a TintFilter with contrast and brightness preset to 6, contrast and
 * brightness sliders, and a colour seek bar whose picked colour is pushed into the filter as red,
 * green and blue.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.cartoon.ImageviewActivity;
import com.welvenor.cartoon.utils.ColorSeekBar;
import com.welvenor.filters.fx.tint.TintFilter;

import net.footej.camera.fc.R;

public class TintEffect extends FilterEffect
{
    public TintEffect(Context context)
    {
        super();

        title = "tint";
        filter = createFilter(context);
        iconRes = R.drawable.icon_tint;
    }

    @Override
    public void addControls(Context context, LinearLayout controls)
    {
        this.addContrastBar(context, controls, filter);
        this.addBrightnessBar(context, controls, filter);

        // The ColorSeekBar is added to controls directly, after the two slider helpers run, and is
        // then configured through its setters, with the values given as they stand.
        ColorSeekBar colorSeekBar = new ColorSeekBar(context);
        controls.addView(colorSeekBar);

        colorSeekBar.setMaxValue(100);
        colorSeekBar.setColors(R.array.material_colors);
        colorSeekBar.setColorBarValue(-1);
        colorSeekBar.setBarHeight(10);
        colorSeekBar.setThumbHeight(30);
        colorSeekBar.setBarMargin(10);

        colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener()
        {
            // This runs on each colour change; the cast to TintFilter holds because createFilter
            // stores a TintFilter, and it would throw ClassCastException if filter held another
            // type.
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color)
            {
                // split the picked color into its red, green and blue parts
                int r = (color >> 16) & 0xFF;
                // For the colour 0xFF3366CC, r above is 0x33 (51), this line gives 0x66 (102) and
                // the next gives 0xCC (204); the top alpha byte is never read.
                int g = (color >> 8) & 0xFF;
                int b = (color >> 0) & 0xFF;
                ((TintFilter) filter).setColour(r, g, b);

                // requestRender is called only when the Context given to addControls is an
                // ImageviewActivity; with any other Context the colour is set but no render is
                // requested here.
                if (context instanceof ImageviewActivity)
                {
                    ((ImageviewActivity) context).requestRender();
                }
            }
        });
    }

    @Override
    public project.android.imageprocessing.filter.BasicFilter createFilter(Context context)
    {
        filter = new TintFilter(context);
        // Both presets are written when the filter is created, before the sliders or the colour
        // bar exist.
        filter.setParameter(contrastKey, 6);
        filter.setParameter(brightnessKey, 6);
        return filter;
    }

}
