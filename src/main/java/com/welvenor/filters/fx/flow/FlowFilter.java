package com.welvenor.filters.fx.flow;

import android.content.Context;

import com.welvenor.filters.cartoon.LutFilter;
import com.welvenor.filters.fx.fall.ParamFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.e;
import project.android.imageprocessing.filter.processing.g;

public class FlowFilter extends e {
    LutFilter lutFilter;

    public FlowFilter(Context context) {
        super();

        lutFilter = new LutFilter(context, R.drawable.lut_malako);
        lutFilter.b(-0.05f);

        TextureOverlayFilter textureOverlayFilter = new TextureOverlayFilter(context, R.drawable.fabric);

        project.android.imageprocessing.filter.a sketch;
        project.android.imageprocessing.filter.a paramFilter;
        // Choose the filter chain depending on the GL capability flag
        if (com.serenegiant.glutils.b.a_4) {
            sketch = new SketchFilter(context, 2f, 3f);
            paramFilter = new ParamFilter(1, 4f, 0.03f);
        } else {
            sketch = new project.android.imageprocessing.filter.effect.a(2, 2f);
            paramFilter = new g(1, 1f, 0.03f);
        }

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
    public void a(String name, float value) {
        lutFilter.a(name, value);
    }

    @Override
    public float a(String name) {
        return lutFilter.a(name);
    }
}
