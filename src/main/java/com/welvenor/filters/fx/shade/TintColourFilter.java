/*
 * Builds a two-input blend of a colour stage and a sketch-then-tint stage, with one tunable value
 * mapped to the colour stage through the brightness key. Position 0 of the blend gets
 * colourFilter, which is built from threshold. Position 1 gets the chain processing.a,
 * SketchFilter, TintFilter. The blend result goes to this group.
 */
package com.welvenor.filters.fx.shade;

import android.content.Context;

import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.cartoon.TintFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import project.android.imageprocessing.filter.GroupFilter;

public class TintColourFilter extends GroupFilter
{
    project.android.imageprocessing.filter.colour.b colourFilter;
    /**
     * Starts at negative zero, so getParameter first returns -0.0, which compares equal to 0.
     */
    float threshold = -0.0f;

    public TintColourFilter(Context context)
    {
		project.android.imageprocessing.filter.processing.a firstFilter;
		SketchFilter secondFilter;
		    firstFilter = new project.android.imageprocessing.filter.processing.a(-3.0f, 2);
		    secondFilter = new SketchFilter(context, 2, 2);
	
        TintFilter tintFilter = new TintFilter(true);
        colourFilter = new project.android.imageprocessing.filter.colour.b(threshold);

        project.android.imageprocessing.filter.blend.e blendFilter = new project.android.imageprocessing.filter.blend.e();

        firstFilter.a(secondFilter);
        secondFilter.a((project.android.imageprocessing.output.b) tintFilter);
        tintFilter.a((project.android.imageprocessing.output.b) blendFilter);
        colourFilter.a(blendFilter);
        blendFilter.a((project.android.imageprocessing.output.b) this);
        blendFilter.a(colourFilter, 0);
        blendFilter.a(tintFilter, 1);

        b(colourFilter);
        b(firstFilter);
        a(secondFilter);
        a(tintFilter);
        c(blendFilter);
    }
    @Override
    public void setParameter(String paramKey, float value) {
        if (paramKey.equals(FilterEffect.brightnessKey)) {
            // Stored as value/10 and read back times 10, so 5 becomes 0.5 and reads back as 5.
            // Other keys are ignored here, and getParameter returns 0 for them.
            threshold = value/10;
            colourFilter.a(threshold);
            return;
        }
    }

    @Override
    public float getParameter(String paramKey) {
        if (paramKey.equals(FilterEffect.brightnessKey)) {
            return threshold*10;
        }
        return 0;
    }

}
