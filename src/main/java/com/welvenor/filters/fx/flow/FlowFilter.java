/*
 * Builds a four-stage group filter in its constructor: a LUT filter with brightness set to -0.05,
 * a parameter filter, a fabric texture overlay and a sketch filter. A GLES 3 flag picks the sketch
 * and parameter classes, and each branch passes them different constructor arguments. The stages
 * are handed to each other in the order LUT, parameter, overlay, sketch, then this group. Named
 * parameters reach only the LUT stage.
 */
package com.welvenor.filters.fx.flow;

import android.content.Context;

import com.welvenor.filters.cartoon.LutFilter;
import com.welvenor.filters.fx.fall.ParamFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;

public class FlowFilter extends GroupFilter {
    LutFilter lutFilter;

    public FlowFilter(Context context) {
        super();

        lutFilter = new LutFilter(context, R.drawable.lut_malako);
        lutFilter.setBrightness(-0.05f);

        TextureOverlayFilter textureOverlayFilter = new TextureOverlayFilter(context, R.drawable.fabric);

        project.android.imageprocessing.filter.BasicFilter sketch;
        project.android.imageprocessing.filter.BasicFilter paramFilter;
        // Choose the filter chain depending on the GL capability flag
        if (com.serenegiant.glutils.b.isGles3) {
            sketch = new SketchFilter(context, 2f, 3f);
            paramFilter = new ParamFilter(1, 4f, 0.03f);
        } else {
            sketch = new project.android.imageprocessing.filter.effect.a(2, 2f);
            paramFilter = new g(1, 1f, 0.03f);
        }

        // The cast works only if each candidate class for this variable implements that type, or
        // it throws ClassCastException at run time.
        lutFilter.a((project.android.imageprocessing.output.b) paramFilter);
        paramFilter.a(textureOverlayFilter);

        textureOverlayFilter.a((project.android.imageprocessing.output.b) sketch);
        sketch.a(this);

        this.b(lutFilter);

        this.a(paramFilter);
        this.a(textureOverlayFilter);
        this.c(sketch);
    }

    @Override
    public void setParameter(String name, float value) {
        // The sketch, parameter and overlay stages keep the values they were given in the
        // constructor.
        lutFilter.setParameter(name, value);
    }

    @Override
    public float getParameter(String name) {
        return lutFilter.getParameter(name);
    }
}
