/*
 * Groups a fabric-textured filter with a colour filter seeded with a fixed tint, and passes named
 * parameters only to the textured stage.
 */
package com.welvenor.filters.fx.tint;

import android.content.Context;

import com.welvenor.filters.fx.texture.TexturedGroupFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.colour.g;
import project.android.imageprocessing.filter.GroupFilter;

public class TintFilter extends GroupFilter {
    TexturedGroupFilter texturedFilter;
    g colourFilter;

    public TintFilter(Context context) {
        super();

        texturedFilter = new TexturedGroupFilter(context, R.drawable.fabric);

        // The seed is on a 0 to 1 scale, the same as setColour(153, 127.5, 204).
        colourFilter = new g(new float[]{0.6f, 0.5f, 0.8f}, 0.4f);
        texturedFilter.a((project.android.imageprocessing.output.b) colourFilter);
        colourFilter.a(this);

        b(texturedFilter);
        c(colourFilter);
    }

    @Override
    public void setParameter(String name, float value) {
        texturedFilter.setParameter(name, value);
    }

    @Override
    public float getParameter(String name) {
        return texturedFilter.getParameter(name);
    }

    public void setColour(float r, float g, float b) {
        // Takes 0 to 255 components as floats, so setColour(255, 128, 0) passes 1.0, about 0.502
        // and 0.0.
        colourFilter.a(r / 255, g / 255, b / 255);
    }
}
