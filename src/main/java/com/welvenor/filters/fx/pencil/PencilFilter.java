package com.welvenor.filters.fx.pencil;

import android.content.Context;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.e;

public class PencilFilter extends e {
    GraphiteFilter graphiteFilter;

    public PencilFilter(Context context){
        graphiteFilter = new GraphiteFilter(context, R.drawable.graphite,3);
        final PencilSketchFilter pencilSketchFilter = new PencilSketchFilter(context);
        pencilSketchFilter.a((project.android.imageprocessing.output.b) graphiteFilter);
        graphiteFilter.a((project.android.imageprocessing.output.b) this);
        b(pencilSketchFilter);
        c(graphiteFilter);
    }

    @Override
    public void a(String key, float value) {
        graphiteFilter.a(key, value);
    }

    @Override
    public float a(String key){
        return graphiteFilter.a(key);
    }

}
