/*
 * Two-stage group: PencilSketchFilter's output goes to a GraphiteFilter built with the graphite
 * drawable and strength 3, whose output goes to the group itself.
 */
package com.welvenor.filters.fx.pencil;

import android.content.Context;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;

public class PencilFilter extends GroupFilter {
    GraphiteFilter graphiteFilter;

    public PencilFilter(Context context){
        graphiteFilter = new GraphiteFilter(context, R.drawable.graphite,3);
        final PencilSketchFilter pencilSketchFilter = new PencilSketchFilter(context);
        pencilSketchFilter.a((project.android.imageprocessing.output.b) graphiteFilter);
        graphiteFilter.a((project.android.imageprocessing.output.b) this);
        b(pencilSketchFilter);
        c(graphiteFilter);
    }

    /**
     * Forwarded through GraphiteFilter to its sourceFilter, a ColorAdjustFilter, so both get and
     * set act on that one stage.
     */
    @Override
    public void setParameter(String key, float value) {
        graphiteFilter.setParameter(key, value);
    }

    @Override
    public float getParameter(String key){
        return graphiteFilter.getParameter(key);
    }

}
