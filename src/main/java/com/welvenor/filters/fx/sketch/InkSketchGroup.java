/*
 * Wraps a PencilSketchGroup built on the ink drawable and follows it with an outline stage. The
 * outline stage's class depends on com.serenegiant.glutils.b.isGles3, and all parameters go to
 * sketchGroup.
 */
package com.welvenor.filters.fx.sketch;

import android.content.Context;

import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;

public class InkSketchGroup extends GroupFilter {
    PencilSketchGroup sketchGroup;

    public InkSketchGroup(Context context) {
        super();

        project.android.imageprocessing.filter.BasicFilter outline;

        // The choice is made once per instance, so the outline type does not change afterwards.
        // When isGles3 is true it is a SketchFilter; otherwise it is a processing.a filter built
        // with -2.0F and 1.
        if (com.serenegiant.glutils.b.isGles3) outline = new SketchFilter(context, 2, 2);
        else outline = new project.android.imageprocessing.filter.processing.a(-2.0F, 1);

        sketchGroup = new PencilSketchGroup(context, R.drawable.ink, 1);
        sketchGroup.a((project.android.imageprocessing.output.b) outline);
        outline.a(this);

        b(sketchGroup);
        c(outline);
    }

    @Override
    public void setParameter(String key, float value) {
        sketchGroup.setParameter(key, value);
    }

    @Override
    public float getParameter(String key) {
        return sketchGroup.getParameter(key);
    }
}
