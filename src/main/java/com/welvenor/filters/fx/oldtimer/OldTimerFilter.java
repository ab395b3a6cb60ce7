package com.welvenor.filters.fx.oldtimer;

import android.content.Context;

import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.cartoon.LookupResourceFilter;
import com.welvenor.filters.cartoon.LutFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.e;
import project.android.imageprocessing.filter.effect.a;
import project.android.imageprocessing.filter.processing.g;
import project.android.imageprocessing.output.b;

/**
 * Old-timer effect built from a chain of processing filters ending in a colour lookup.
 *
 */
public class OldTimerFilter extends e{

    SketchFilter blur;

    com.welvenor.filters.cartoon.ColourAdjustFilter params = new com.welvenor.filters.cartoon.ColourAdjustFilter();

    public OldTimerFilter(Context context) {

        super();

        LutFilter texture = new LutFilter(context, R.drawable.lut_avgi);

        LookupResourceFilter lut = new LookupResourceFilter(context, R.drawable.matte, 4);

        g blue = new g(2, 3.0f, 0.03f);

        blur = new SketchFilter(context, 2.0f, 2.0f);

        a toBlackWhite = new a(2, 1.0f);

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

        super.c(texture);

    }

    @Override
    public void a(String location, float value) {

        if(location.equals(FilterEffect.fuzzinessKey)){

            blur.a(location, value);

        }else if(location.equals(FilterEffect.contrastKey)){

            this.params.a(location, value);

        } else if(location.equals(FilterEffect.brightnessKey)){

            this.params.a(location, value);

        }

    }

    @Override
    public float a(String location) {

        if(location.equals(FilterEffect.fuzzinessKey)){

            return blur.a(location);

        }else if(location.equals(FilterEffect.contrastKey)){

            return this.params.a(location);

        } else if(location.equals(FilterEffect.brightnessKey)){

            return this.params.a(location);

        }

        return 0;

    }
}
