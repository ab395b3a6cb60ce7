package com.welvenor.filters.fx.shade;

import android.content.Context;

import com.welvenor.filters.fx.fall.ParamFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import project.android.imageprocessing.filter.colour.h;
import project.android.imageprocessing.filter.e;

public class ShadeSelectorFilter extends e
{
    ShadeFilterGroup shadeGroup;

    public ShadeSelectorFilter(Context context, boolean alternate)
    {

        project.android.imageprocessing.filter.a firstFilter;
        project.android.imageprocessing.filter.a secondFilter;
    	if (com.serenegiant.glutils.b.a_4) {
		    firstFilter = new ParamFilter(1, 5.f, 0.05f);
		    secondFilter = new SketchFilter(context, 2, 2);
    	} else {
		    firstFilter = new h();
		    secondFilter = new project.android.imageprocessing.filter.processing.a(0.f, 1);	
    	}

        shadeGroup = new ShadeFilterGroup(context, alternate);
        firstFilter.a(secondFilter);
        secondFilter.a(shadeGroup);
        shadeGroup.a((project.android.imageprocessing.output.b) this);

        b(firstFilter);
        a(secondFilter);
        c(shadeGroup);
    }

    @Override
    public float a(String paramKey) {
        return shadeGroup.a( paramKey);
    }

    @Override
    public void a(String paramKey, float value) {
        shadeGroup.a( paramKey, value);
    }
}
