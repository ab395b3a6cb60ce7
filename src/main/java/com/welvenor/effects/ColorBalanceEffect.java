/*
 * Drives a TriToneGroup filter with three ColorSeekBar pickers instead of numeric sliders. The
 * first picker sets the light colour, the second the medium colour and the third the dark colour.
 * Each picker reports a packed colour int, and its listener splits that into red, green and blue
 * bytes for the filter. The listener then asks an ImageviewActivity host to redraw.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.cartoon.ImageviewActivity;
import com.welvenor.cartoon.utils.ColorSeekBar;
import com.welvenor.filters.fx.tritone.TriToneGroup;

import net.footej.camera.fc.R;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * 3개의 각기 다른 color seekbar를 생성하고 listener를 등록한다.
 */
public class ColorBalanceEffect extends FilterEffect {

    public ColorBalanceEffect(Context context) {
        super();
        title = "";
        filter = createFilter(context);
        iconRes = R.drawable.icon_usa;
    }

    @Override
    public BasicFilter createFilter(Context context) {
        filter = new TriToneGroup(context);
        return filter;
    }

    @Override
    public void addControls(final Context context, LinearLayout layout) {

        // The first picker has a maximum of 100 and controls the light tone. Each picker is added
        // to the layout before it is configured.
        ColorSeekBar seekbar = new ColorSeekBar(context);
        layout.addView(seekbar);
        seekbar.setMaxValue(100);
        seekbar.setColors(R.array.material_colors); // pass the color array, from
        // the resources
        seekbar.setColorBarValue(0xffffffff); // -> white
        seekbar.setBarHeight(10.0f);
        seekbar.setThumbHeight(30.0f);
        seekbar.setBarMargin(10.0f);


        // The listener casts the shared filter field to TriToneGroup, which holds because
        // createFilter here assigns a TriToneGroup.
        seekbar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {

            @Override
            public void onColorChangeListener(int progress, int maxValue, int colorBarValue) {
                // Masking and shifting unpack the channels and drop the alpha byte. For example,
                // 0xFF3366CC gives r = 0x33 = 51, g = 0x66 = 102 and b = 0xCC = 204.
                int r = (colorBarValue & 0xff0000) >> 16;
                int g = (colorBarValue & 0xff00) >> 8;
                int b = (colorBarValue & 0xff);
                ((TriToneGroup) filter).setLightColour(r, g, b);
                // Only an ImageviewActivity host is asked to re-render. Any other context gets the
                // new colour without a render request from this picker.
                if (context instanceof ImageviewActivity) {
                    ((ImageviewActivity) context).requestRender();
                }

            }
        });


        // The same local variable is reused for the second picker. Its maximum is 50, half that of
        // the other two, and it feeds the medium tone.
        seekbar = new ColorSeekBar(context);
        layout.addView(seekbar);
        seekbar.setMaxValue(50);
        seekbar.setColors(R.array.material_colors); // pass the color array, from
        // the resources
        seekbar.setColorBarValue(0xffffffff); // -> white
        seekbar.setBarHeight(10.0f);
        seekbar.setThumbHeight(30.0f);
        seekbar.setBarMargin(10.0f);

        seekbar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {

            @Override
            public void onColorChangeListener(int progress, int maxValue, int colorBarValue) {

                // The channels are unpacked the same way as for the light picker, and the result
                // goes to setMediumColour.
                int r = (colorBarValue & 0xff0000) >> 16;
                int g = (colorBarValue & 0xff00) >> 8;
                int b = (colorBarValue & 0xff);

                ((TriToneGroup) filter).setMediumColour(r, g, b);


                if (context instanceof ImageviewActivity) {
                    ((ImageviewActivity) context).requestRender();
                }

            }
        });

        // The third picker, again with a maximum of 100, sets the dark tone.
        seekbar = new ColorSeekBar(context);
        layout.addView(seekbar);
        seekbar.setMaxValue(100);
        seekbar.setColors(R.array.material_colors); // pass the color array, from
        // the resources
        seekbar.setColorBarValue(0xffffffff); // -> white
        seekbar.setBarHeight(10.0f);
        seekbar.setThumbHeight(30.0f);
        seekbar.setBarMargin(10.0f);

        seekbar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {

            @Override
            public void onColorChangeListener(int progress, int maxValue, int colorBarValue) {

                // The channels are unpacked the same way as for the other two pickers, and the
                // result goes to setDarkColour.
                int r = (colorBarValue & 0xff0000) >> 16;
                int g = (colorBarValue & 0xff00) >> 8;
                int b = (colorBarValue & 0xff);

                ((TriToneGroup) filter).setDarkColour(r, g, b);

                if (context instanceof ImageviewActivity) {
                    ((ImageviewActivity) context).requestRender();
                }

            }
        });


    }

}
