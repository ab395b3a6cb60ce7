package com.welvenor.filters.fx.sketch;

import android.content.Context;

import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.e;

public class InkSketchGroup extends e {
    PencilSketchGroup sketchGroup;

    public InkSketchGroup(Context context) {
        super();

        project.android.imageprocessing.filter.a outline;

        if (com.serenegiant.glutils.b.a_4) outline = new SketchFilter(context, 2, 2);
        else outline = new project.android.imageprocessing.filter.processing.a(-2.0F, 1);

        sketchGroup = new PencilSketchGroup(context, R.drawable.ink, 1);
        sketchGroup.a((project.android.imageprocessing.output.b) outline);
        outline.a(this);

        b(sketchGroup);
        c(outline);
    }

    @Override
    public void a(String key, float value) {
        sketchGroup.a(key, value);
    }

    @Override
    public float a(String key) {
        return sketchGroup.a(key);
    }
}
