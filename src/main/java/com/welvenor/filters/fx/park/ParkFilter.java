/*
 * Builds a fixed group of six filters around the park lookup resource, linked in one line through
 * their a calls. Only setParameter and getParameter traffic reaches the LutFilter; the other five
 * keep the settings given here.
 */
package com.welvenor.filters.fx.park;

import android.content.Context;

import com.welvenor.filters.cartoon.LutFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;
import project.android.imageprocessing.output.b;

/**
 * Group filter chaining the park colour lookup with sketch and sharpening passes.
 *
 */
public class ParkFilter extends GroupFilter{

    LutFilter texture;
    SketchFilter blur;

    public ParkFilter(Context context) {

        super();

        texture = new LutFilter(context, R.drawable.park);

        project.android.imageprocessing.filter.processing.a toBlackWhite = new project.android.imageprocessing.filter.processing.a(-1.0f, 1);

        project.android.imageprocessing.filter.processing.e sharpen = new project.android.imageprocessing.filter.processing.e(1.5f);

        blur = new SketchFilter(context, 2.0f, 2.0f);

        project.android.imageprocessing.filter.effect.a sketch = new project.android.imageprocessing.filter.effect.a(3, 2f);

        g blue = new g(1, 2.0f, 0.0f);

        // Links run in this order: sketch, texture, blue, toBlackWhite, blur, sharpen and then the
        // group itself.
        sketch.a(texture);

        // The cast fixes the argument's static type as b, which decides which a overload the
        // compiler picks.
        texture.a((b) blue);

        blue.a(toBlackWhite);

        toBlackWhite.a(blur);

        blur.a((b) sharpen);

        sharpen.a(this);

        // Each of the six filters is handed to the group once: sketch to b, the last one, sharpen,
        // to c, and the four in between to a.
        super.b(sketch);

        super.a(texture);

        super.a(toBlackWhite);
        super.a(blur);

        super.a(blue);

        super.c(sharpen);

    }

    @Override
    public void setParameter(String location, float value) {

        texture.setParameter(location, value);

    }

    @Override
    public float getParameter(String location) {

        return texture.getParameter(location);

    }
}
