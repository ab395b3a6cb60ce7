/*
 * Five-stage group chained as rotationFilter, edgeFilter, adjustFilter, textureFilter and
 * effectFilter, ending in the group itself. rotationFilter goes to b(...), effectFilter to c(...)
 * and the rest to a(...). Parameter calls are routed by key to one of two stages.
 */
package com.welvenor.filters.fx.texture;

import android.content.Context;

import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.cartoon.ColourAdjustFilter;
import com.welvenor.filters.fx.fall.ParamFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import project.android.imageprocessing.filter.GroupFilter;

public class TexturedGroupFilter extends GroupFilter{
    SketchFilter effectFilter;
    ColourAdjustFilter adjustFilter = new ColourAdjustFilter();

    public TexturedGroupFilter(final Context context, final int textureRes) {

        // Starting values for the colour adjustment stage: contrast 1.6 and brightness 5.
        adjustFilter.setContrast( 1.6f);
        adjustFilter.setParameter(FilterEffect.brightnessKey, 5f);

        TextureFilter textureFilter = new TextureFilter(context, textureRes);

        ParamFilter edgeFilter = new ParamFilter(1, 13, 0.03f);

        effectFilter = new SketchFilter(context, 2, 2);

        project.android.imageprocessing.filter.processing.a rotationFilter = new project.android.imageprocessing.filter.processing.a(-2,1);

        rotationFilter.a(edgeFilter);
        edgeFilter.a(this.adjustFilter);
        this.adjustFilter.a(textureFilter);
        textureFilter.a((project.android.imageprocessing.output.b) effectFilter);
        effectFilter.a((project.android.imageprocessing.output.b) this);

        b(rotationFilter);

        a(adjustFilter);
        a(textureFilter);
        a(edgeFilter);
        c(effectFilter);
    }

    /**
     * Fuzziness is read from the sketch stage, and contrast and brightness from adjustFilter. Any
     * other key returns 0.0f, and a null key throws NullPointerException from key.equals.
     */
    @Override
    public float getParameter(String key){
        if(key.equals(FilterEffect.fuzzinessKey)){
            return effectFilter.getParameter(key);
        }else if(key.equals(FilterEffect.contrastKey)){
            return adjustFilter.getParameter(key);
        }else if(key.equals(FilterEffect.brightnessKey)){
            return adjustFilter.getParameter(key);
        }
        return 0.0f;
    }
    /**
     * Uses the same key routing as getParameter; an unknown key is silently ignored, so a
     * misspelled key leaves every stage unchanged.
     */
    @Override
    public void setParameter(String key, float value) {
        if(key.equals(FilterEffect.fuzzinessKey)){
            effectFilter.setParameter(key,value);
        }else if(key.equals(FilterEffect.contrastKey)){
            adjustFilter.setParameter(key,value);
        }else if(key.equals(FilterEffect.brightnessKey)){
            adjustFilter.setParameter(key,value);
        }
    }

}
