/*
 * Three-stage group chained as rotationFilter, then a g stage built with (1, 3, 0.03f), then
 * SketchFilter with (2, 2), then the group itself. The first stage is handed to b(...), the middle
 * one to a(...) and the last to c(...). It overrides no parameter methods.
 */
package com.welvenor.filters.fx.pencil;

import android.content.Context;

import com.welvenor.filters.sketch2.SketchFilter;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;

public class PencilSketchFilter extends GroupFilter {
    public PencilSketchFilter(Context context){
        project.android.imageprocessing.filter.processing.a rotationFilter = new project.android.imageprocessing.filter.processing.a(-2,1);
        final g edgeFilter = new g(1,3,0.03f);
        final SketchFilter effectFilter = new SketchFilter(context,2,2);

        rotationFilter.a(edgeFilter);
        edgeFilter.a(effectFilter);
        effectFilter.a((project.android.imageprocessing.output.b) this);

        b(rotationFilter);
        a(edgeFilter);
        c(effectFilter);
    }
}
