/*
 * Puts a two-stage preprocessing chain in front of a ShadeFilterGroup and forwards all parameter
 * calls to that group, so the accepted keys and their scaling are ShadeFilterGroup's. The two
 * stages are picked once, at construction, from the static isGles3 flag. When the flag is set they
 * are ParamFilter then SketchFilter; otherwise they are h then processing.a.
 */
package com.welvenor.filters.fx.shade;

import android.content.Context;

import com.welvenor.filters.fx.fall.ParamFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import project.android.imageprocessing.filter.colour.h;
import project.android.imageprocessing.filter.GroupFilter;

public class ShadeSelectorFilter extends GroupFilter
{
    ShadeFilterGroup shadeGroup;

    public ShadeSelectorFilter(Context context, boolean alternate)
    {

        project.android.imageprocessing.filter.BasicFilter firstFilter;
        project.android.imageprocessing.filter.BasicFilter secondFilter;
    	if (com.serenegiant.glutils.b.isGles3) {
		    firstFilter = new ParamFilter(1, 5.f, 0.05f);
		    secondFilter = new SketchFilter(context, 2, 2);
    	} else {
		    firstFilter = new h();
		    secondFilter = new project.android.imageprocessing.filter.processing.a(0.f, 1);	
    	}

        // alternate is passed through unchanged as ShadeFilterGroup's simple flag.
        shadeGroup = new ShadeFilterGroup(context, alternate);
        firstFilter.a(secondFilter);
        secondFilter.a(shadeGroup);
        shadeGroup.a((project.android.imageprocessing.output.b) this);

        b(firstFilter);
        a(secondFilter);
        c(shadeGroup);
    }

    @Override
    public float getParameter(String paramKey) {
        return shadeGroup.getParameter( paramKey);
    }

    @Override
    public void setParameter(String paramKey, float value) {
        shadeGroup.setParameter( paramKey, value);
    }
}
