/*
 * Assembles a group of stages: the FilterChain is given the SketchFilter, the sketch stage is
 * given the OverlayFilter, and the overlay and colour stages are each given the blend stage, which
 * is in turn given this group. The blend stage also registers the overlay at index 0 and the
 * colour stage at index 1. Saturation is held here as strength and pushed into the colour stage,
 * while brightness and contrast go to the FilterChain.
 */
package com.welvenor.filters.cartoon;

import android.content.Context;
import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.sketch2.SketchFilter;
import project.android.imageprocessing.filter.blend.a;
import project.android.imageprocessing.filter.colour.i;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.output.b;

public class CartoonFilter extends GroupFilter {
    /**
     * Saturation in the colour stage's units. setParameter stores a tenth of the caller's value,
     * so the default 1.2 reads back as 12.
     */
    float strength = 1.2f;
    FilterChain filterChain;
    i colourFilter;

    public CartoonFilter(Context context,int width,int height) {
        filterChain = new FilterChain();
            SketchFilter sketchFilter = new SketchFilter(context, 2f, 2f);
        OverlayFilter overlayFilter = new OverlayFilter(context, width, height);
        colourFilter=new i(strength);
        a blendFilter=new a();

        filterChain.a(sketchFilter);
        sketchFilter.a((b) overlayFilter);
        overlayFilter.a((b) blendFilter);
        colourFilter.a(blendFilter);
        blendFilter.a((b) this);

        blendFilter.a(overlayFilter, 0);
       blendFilter.a(colourFilter,1);

        b(filterChain);
        b(colourFilter);
        a(overlayFilter);
        a(sketchFilter);
        c(blendFilter);
    }

    @Override
    public void setParameter(String key, float value) {
        // Example: saturation 15 stores strength 1.5 and passes it to the colour stage at once.
        // Keys other than these three are ignored.
        if (key.equals(FilterEffect.saturationKey)) {
            //饱和度
            strength= value/10.f;
            colourFilter.a(strength);
        }else if (key.equals(FilterEffect.brightnessKey)) {
            //亮度
            filterChain.setFloat(key, value);
        }else if (key.equals(FilterEffect.contrastKey)) {
            //对比度
            filterChain.setFloat(key, value);
        }
    }

    @Override
    public float getParameter(String key) {
        if (key.equals(FilterEffect.saturationKey)) {
            //饱和度
            return strength*10;
        }else if (key.equals(FilterEffect.brightnessKey)) {
            //亮度
            return filterChain.getFloat(key);
        }else if (key.equals(FilterEffect.contrastKey)) {
            //对比度
            return filterChain.getFloat(key);
        }
        // Unknown keys read as 0, which a caller cannot tell apart from a real zero setting.
        return 0;
    }
}
