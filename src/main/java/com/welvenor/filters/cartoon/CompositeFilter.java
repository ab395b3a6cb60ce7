/*
 * Builds a group whose mask stage is picked by maskType and whose sketch stage is picked by
 * whether GLES 3 is reported. A g sampling stage sits between the FilterChain and the sketch
 * stage. When fair is true the mask is the last stage. Otherwise the mask and an i colour stage
 * are both given a blend stage, registered at indices 0 and 1, and the blend stage ends the group.
 * Saturation is held locally, and every other key goes to the FilterChain.
 */
package com.welvenor.filters.cartoon;

import android.content.Context;
import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.sketch2.SketchFilter;
import project.android.imageprocessing.filter.colour.i;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.filter.processing.g;
import project.android.imageprocessing.output.b;

public class CompositeFilter extends GroupFilter {
    float strength = 1.0f;
    FilterChain filterChain;
    i colourFilter;


    public CompositeFilter(Context context, int texture, int textureStrength, int maskType,boolean fair,int sampleTime) {
        MultiInputFilter mask;
        // Any maskType other than the two named constants falls through to a LookupResourceFilter.
        if (maskType == FilterEffect.textureBlendMask) {
            mask = new TextureBlendFilter(context, texture, textureStrength);
        }
        else if (maskType == FilterEffect.drawableMask) {
            mask = new DrawableFilter(context, texture, textureStrength);
        }
        else {
            mask = new LookupResourceFilter(context, texture, textureStrength);
        }


        project.android.imageprocessing.filter.BasicFilter sketchFilter;
        if(com.serenegiant.glutils.b.isGles3){
            sketchFilter = new SketchFilter(context, 2f, 2f);
        }else {
            sketchFilter = new project.android.imageprocessing.filter.processing.a(-2f, 1);
        }

        // This branch never creates colourFilter, so it stays null and saturation changes only
        // update strength.
        if(fair){
            filterChain = new FilterChain();
            g sampling=new g(1,sampleTime,0.03f);
            filterChain.a(sampling);
            sampling.a(sketchFilter);
            sketchFilter.a(mask);
            mask.a((b) this);

            b(filterChain);
            a(sampling);
            a(sketchFilter);
            c(mask);
        }else {
            filterChain = new FilterChain();
            g sampling = new g(1, sampleTime, 0.03f);
            project.android.imageprocessing.filter.blend.a blendFilter = new project.android.imageprocessing.filter.blend.a();
            colourFilter = new i(strength);

            mask.a((b) blendFilter);
            colourFilter.a(blendFilter);
            blendFilter.a(mask, 0);
            blendFilter.a(colourFilter, 1);

            filterChain.a(sampling);
            sampling.a(sketchFilter);
            sketchFilter.a(mask);
            blendFilter.a((b) this);

            b(filterChain);
            b(colourFilter);
            a(sampling);
            a(sketchFilter);
            a(mask);
            c(blendFilter);
        }
    }

    @Override
    public void setParameter(String key, float value) {
        if (key.equals(FilterEffect.saturationKey)) {
            //饱和度
            strength = value / 10f;
            // colourFilter is null in the fair branch. strength is still stored so that
            // getParameter reports it; for example, value 5 reads back as 5.
            if (colourFilter != null) {
                colourFilter.a(strength);
            }
        }  else {
            // Unlike CartoonFilter, every key other than saturation is forwarded, not just
            // brightness and contrast.
            filterChain.setFloat(key, value);
        }

    }

    @Override
    public float getParameter(String key) {
        if (key.equals(FilterEffect.saturationKey)) {
            //饱和度
            return strength * 10;
        }  else {
            return filterChain.getFloat(key);
        }

    }

}
