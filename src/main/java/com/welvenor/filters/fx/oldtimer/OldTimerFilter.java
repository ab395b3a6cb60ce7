/*
 * Wires a fixed six-stage group in the constructor: a g, a colour-adjust stage, a
 * LookupResourceFilter on the matte drawable, an a, a SketchFilter, and finally a LutFilter on
 * lut_avgi. Only two stages are kept in fields, so the parameter methods can send fuzziness to the
 * SketchFilter and contrast and brightness to the colour-adjust stage. Other keys are ignored and
 * read 0.
 */
package com.welvenor.filters.fx.oldtimer;

import android.content.Context;

import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.cartoon.LookupResourceFilter;
import com.welvenor.filters.cartoon.LutFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.a;
import project.android.imageprocessing.filter.processing.g;
import project.android.imageprocessing.output.b;

/**
 * Old-timer effect built from a chain of processing filters ending in a colour lookup.
 *
 */
public class OldTimerFilter extends GroupFilter{

    /**
     * Kept so fuzziness can be forwarded; assigned in the constructor.
     */
    SketchFilter blur;

    /**
     * Created at field initialisation with its default values, before the constructor body links
     * it.
     */
    com.welvenor.filters.cartoon.ColourAdjustFilter params = new com.welvenor.filters.cartoon.ColourAdjustFilter();

    public OldTimerFilter(Context context) {

        super();

        LutFilter texture = new LutFilter(context, R.drawable.lut_avgi);

        // Passes 4 where LutFilter passes 1 to the same constructor.
        LookupResourceFilter lut = new LookupResourceFilter(context, R.drawable.matte, 4);

        g blue = new g(2, 3.0f, 0.03f);

        blur = new SketchFilter(context, 2.0f, 2.0f);

        a toBlackWhite = new a(2, 1.0f);

        // Stages are linked head to tail in the same order they are then handed to the group:
        // blue, params, lut, toBlackWhite, blur, texture.
        blue.a(params);

        params.a(lut);

        lut.a((b) toBlackWhite);

        toBlackWhite.a(blur);

        blur.a((b) texture);

        texture.a((b) this);

        super.b(blue);

        super.a(params);

        super.a(lut);

        super.a(toBlackWhite);
        super.a(blur);

        // No key is forwarded to the final LutFilter, so it keeps its built-in defaults.
        super.c(texture);

    }

    @Override
    public void setParameter(String location, float value) {

        // Contrast and brightness both land on the same colour stage; saturation is not routed and
        // has no effect.
        if(location.equals(FilterEffect.fuzzinessKey)){

            blur.setParameter(location, value);

        }else if(location.equals(FilterEffect.contrastKey)){

            this.params.setParameter(location, value);

        } else if(location.equals(FilterEffect.brightnessKey)){

            this.params.setParameter(location, value);

        }

    }

    @Override
    public float getParameter(String location) {

        if(location.equals(FilterEffect.fuzzinessKey)){

            return blur.getParameter(location);

        }else if(location.equals(FilterEffect.contrastKey)){

            return this.params.getParameter(location);

        } else if(location.equals(FilterEffect.brightnessKey)){

            return this.params.getParameter(location);

        }

        return 0;

    }
}
