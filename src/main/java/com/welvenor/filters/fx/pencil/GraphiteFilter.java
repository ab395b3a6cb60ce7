/*
 * Group filter with two entry stages, sourceFilter and pencilShadingFilter, both handed to b(...)
 * and both feeding textureBlendFilter. textureBlendFilter's a(...) gets sourceFilter with index 0
 * and pencilShadingFilter with index 1. Its output passes to a TextureBlendFilter built from the
 * given texture resource and strength, which ends in the group itself. Getting and setting
 * parameters act only on sourceFilter.
 */
package com.welvenor.filters.fx.pencil;

import android.content.Context;

import com.welvenor.filters.cartoon.ColorAdjustFilter;
import com.welvenor.filters.cartoon.TextureBlendFilter;

import project.android.imageprocessing.filter.GroupFilter;

public class GraphiteFilter extends GroupFilter {
    /**
     * Created at field initialisation, so it already exists when the constructor wires it and when
     * the parameter methods forward to it.
     */
    ColorAdjustFilter sourceFilter = new ColorAdjustFilter();

    public GraphiteFilter(final Context context, final int textureRes, final int strength) {

        PencilShadingFilter pencilShadingFilter = new PencilShadingFilter();
        project.android.imageprocessing.filter.blend.b textureBlendFilter = new project.android.imageprocessing.filter.blend.b();
        TextureBlendFilter textureBlendFi = new TextureBlendFilter(context, textureRes,
                strength);
        this.sourceFilter.a(textureBlendFilter);
        pencilShadingFilter.a((project.android.imageprocessing.output.b) textureBlendFilter);
        textureBlendFilter.a((project.android.imageprocessing.output.b) textureBlendFi);
        textureBlendFilter.a(sourceFilter,0);
        textureBlendFilter.a(pencilShadingFilter,1);
        textureBlendFi.a((project.android.imageprocessing.output.b) this);

        b(sourceFilter);
        b(pencilShadingFilter);
        a(textureBlendFilter);
        c(textureBlendFi);
    }


    @Override
    public float getParameter(String key){
        return sourceFilter.getParameter(key);
    }

    @Override
    public void setParameter(String key, float value) {
        sourceFilter.setParameter(key,value);
    }

}
