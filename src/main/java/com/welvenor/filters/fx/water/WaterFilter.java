/*
 * Builds a group where sharpenFilter, gaussian and the water texture are linked in one chain and
 * the red-blue lookup stands alone. Both feed a blend whose indices put the texture at 0 and the
 * lookup at 1. The saturation key drives the lookup's intensity through scale, and the contrast
 * key sets sharpenFilter's value directly.
 */
package com.welvenor.filters.fx.water;

import android.content.Context;

import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.cartoon.DrawableFilter;
import com.welvenor.filters.cartoon.LutFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.blend.a;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.d;
import project.android.imageprocessing.output.b;

/**
 * Blends the water texture chain with a colour lookup of the input.
 *
 */
public class WaterFilter extends GroupFilter {

    /**
     * scale is stored at a tenth of what getParameter reports, so the default 1.6 reads back as
     * 16.
     */
    float scale = 1.6f;
    float intensity = 1.0f;

    LutFilter lut;

    d sharpenFilter;

    public WaterFilter(Context context) {

        super();

        // Created with the field's initial 1.0, which setParameter later replaces through a.
        sharpenFilter = new d(2, intensity);

        DrawableFilter texture = new DrawableFilter(context, R.drawable.water, 1);

        SketchFilter gaussian = new SketchFilter(context, 2.0f, 2.0f);

        lut = new LutFilter(context, R.drawable.lut_redblue);

        // Keeps the lookup in step with the default scale before any setParameter call.
        lut.setIntensity(scale);

        sharpenFilter.a(gaussian);
        gaussian.a((b) texture);

        a blend = new a();

        texture.a((b) blend);
        lut.a((b) blend);

        blend.a(texture, 0);
        blend.a(lut, 1);

        blend.a((b) this);

        // Two filters go to b here, sharpenFilter and lut, since both chains start separately.
        super.b(sharpenFilter);
        super.b(lut);

        super.a(gaussian);
        super.a(texture);

        super.c(blend);


    }

    @Override
    public float getParameter(String location) {

        if(location.equals(FilterEffect.saturationKey)){

            return scale * 10;
        }

        if(location.equals(FilterEffect.contrastKey)){

            return intensity;
        }


        // Other keys read as 0, and setParameter ignores them.
        return 0;
    }

    @Override
    public void setParameter(String location, float value) {

        if(location.equals(FilterEffect.saturationKey)){

            // A value of 16 gives scale 1.6.
            scale = value / 10;

            lut.setIntensity(scale);

        } else if(location.equals(FilterEffect.contrastKey)){

            intensity = value;

            sharpenFilter.a(intensity);

        }

    }
}
