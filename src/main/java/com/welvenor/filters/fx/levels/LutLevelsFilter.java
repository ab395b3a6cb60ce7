/*
 * Group filter that chains six stages in a fixed order and exposes only the LUT stage's
 * parameters. Each stage is passed to the previous stage's a(...) call, giving rotationFilter,
 * lutFilter, edgeFilter, flipFilter, sketchFilter and brushHatchFilter, ending in the group
 * itself. The first stage goes to b(...), the last to c(...) and the four middle stages to a(...).
 */
package com.welvenor.filters.fx.levels;

import android.content.Context;

import com.welvenor.filters.cartoon.LutFilter;
import com.welvenor.filters.fx.fall.ParamFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;

public class LutLevelsFilter extends GroupFilter {
    LutFilter lutFilter;



    public LutLevelsFilter(final Context context, final int width, final int height) {

        // The LUT stage is kept in a field because both parameter methods forward to it; it starts
        // with brightness 0.05 and contrast 1.2.
        lutFilter = new LutFilter(context, R.drawable.lut_vamvaki);
        lutFilter.setBrightness(0.05f);
        lutFilter.setContrast(1.2f);
        final LevelsFilter flipFilter = new LevelsFilter(4);
        final project.android.imageprocessing.filter.processing.e brushHatchFilter = new project.android.imageprocessing.filter.processing.e(1);
        final SketchFilter sketchFilter = new SketchFilter(context,2,3);
        final project.android.imageprocessing.filter.processing.a rotationFilter = new project.android.imageprocessing.filter.processing.a(-4,1);
        final ParamFilter edgeFilter = new ParamFilter(1,12,0.02f);

        rotationFilter.a(lutFilter);
        lutFilter.a((project.android.imageprocessing.output.b) edgeFilter);
        edgeFilter.a(flipFilter);
        flipFilter.a(sketchFilter);
        sketchFilter.a((project.android.imageprocessing.output.b) brushHatchFilter);
        brushHatchFilter.a(this);

        b(rotationFilter);

        a(lutFilter);
        a(flipFilter);
        a(sketchFilter);
        a(edgeFilter);
        c(brushHatchFilter);
    }

    @Override
    public void setParameter(String key, float value){
        lutFilter.setParameter(key,value);
    }

    @Override
    public float getParameter(String key){
        return lutFilter.getParameter(key);
    }
}
