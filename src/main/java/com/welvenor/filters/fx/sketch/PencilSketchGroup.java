/*
 * Blends an edge stage with a PencilShadingFilter and passes the result through a
 * LookupResourceFilter built from the caller's pencilImage and image resource ids. filterChain
 * feeds the edge stage, while pencil takes no input from filterChain. Parameter reads and writes
 * go only to filterChain.
 */
package com.welvenor.filters.fx.sketch;

import android.content.Context;

import com.welvenor.filters.cartoon.ColorAdjustFilter;
import com.welvenor.filters.cartoon.LookupResourceFilter;
import com.welvenor.filters.fx.pencil.PencilShadingFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;

public class PencilSketchGroup extends GroupFilter {
    ColorAdjustFilter filterChain;

    public PencilSketchGroup(Context context, int pencilImage, int image) {
        super();

        PencilShadingFilter pencil = new PencilShadingFilter();
        filterChain = new ColorAdjustFilter();
        // The two edge settings share the first argument and differ in the second and third: 8f
        // and .01f when isGles3 is true, 3f and .03f otherwise.
        g edge = com.serenegiant.glutils.b.isGles3 ? new g(1, 8f, .01f) : new g(1, 3f, .03f);

        project.android.imageprocessing.filter.blend.b blender = new project.android.imageprocessing.filter.blend.b();
        LookupResourceFilter lookup = new LookupResourceFilter(context, pencilImage, image);

        // The edge output feeds blender input 0, the pencil shading feeds input 1
        filterChain.a(edge);
        edge.a(blender);
        // pencil gets no stage ahead of it in this chain, which is why it is passed to b on its
        // own below, next to filterChain.
        pencil.a((project.android.imageprocessing.output.b) blender);
        blender.a((project.android.imageprocessing.output.b) lookup);
        blender.a(edge, 0);
        blender.a(pencil, 1);
        lookup.a((project.android.imageprocessing.output.b) this);

        b(filterChain);
        // Two b calls give this group two heads, filterChain and pencil, while lookup is the only
        // stage passed to c.
        b(pencil);
        a(edge);
        a(blender);
        c(lookup);
    }

    @Override
    public void setParameter(String key, float value) {
        filterChain.setParameter(key, value);
    }

    @Override
    public float getParameter(String key) {
        return filterChain.getParameter(key);
    }

}
