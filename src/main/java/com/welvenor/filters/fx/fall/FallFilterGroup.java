/*
 * Builds a fixed chain of image filters and exposes four named adjustments on it. The constructor
 * creates each stage, links each stage to the next through a(...) calls from filterEffect2 through
 * to this group, then hands the stages to the group's b, a and c methods. Which class fills
 * colorFilter depends on the GLES 3 flag. Fuzziness goes to colorFilter and the contrast,
 * brightness and saturation keys go to lutFilter, so both fields must stay set.
 */
package com.welvenor.filters.fx.fall;

import android.content.Context;

import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.cartoon.LutFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;

public class FallFilterGroup extends GroupFilter {


    /**
     * Its concrete type varies with the GLES flag, so only the base filter interface is relied on.
     */
    project.android.imageprocessing.filter.BasicFilter colorFilter;
    LutFilter lutFilter;

    public FallFilterGroup(Context context) {
        super();
        // Radius 1, strength 20 and threshold 0.02 are fixed here, since ParamFilter has no
        // setters.
        ParamFilter boxBlurFilter = new ParamFilter(1, 20, 0.02f);
        if (com.serenegiant.glutils.b.isGles3) {
            colorFilter = new SketchFilter(context, 2.0f, 2.0f);
        } else {
            colorFilter = new project.android.imageprocessing.filter.effect.a(2, 1.0f);
        }
        project.android.imageprocessing.filter.processing.a filterEffect2 = new project.android.imageprocessing.filter.processing.a(-2.0f, 1);
        lutFilter = new LutFilter(context, R.drawable.lut_fall);
        lutFilter.setIntensity(2.0f);
        lutFilter.setContrast(1.6f);
        lutFilter.setBrightness(0.1f);
        BaseShaderFilter filter1 = new BaseShaderFilter();
        filterEffect2.a(boxBlurFilter);
        boxBlurFilter.a(colorFilter);
        colorFilter.a(lutFilter);
        lutFilter.a((project.android.imageprocessing.output.b) filter1);
        filter1.a(this);
        b(filterEffect2);
        a(colorFilter);
        a(boxBlurFilter);
        a(lutFilter);
        c(filter1);

    }

    @Override
    public float getParameter(String name) {
        // A null name throws here, and any key other than the four read as 0.
        if (name.equals(FilterEffect.fuzzinessKey)) {
            return colorFilter.getParameter(name);
        } else if (name.equals(FilterEffect.contrastKey)) {
            return lutFilter.getParameter(name);
        } else if (name.equals(FilterEffect.brightnessKey)) {
            return lutFilter.getParameter(name);
        } else if (name.equals(FilterEffect.saturationKey)) {
            return lutFilter.getParameter(name);
        } else {
            return 0;
        }
    }

    @Override
    public void setParameter(String name, float value) {
        if (name.equals(FilterEffect.fuzzinessKey)) {
            colorFilter.setParameter(name, value);
        } else if (name.equals(FilterEffect.contrastKey)) {
            lutFilter.setParameter(name, value);
        } else if (name.equals(FilterEffect.brightnessKey)) {
            lutFilter.setParameter(name, value);
        } else if (name.equals(FilterEffect.saturationKey)) {
            lutFilter.setParameter(name, value);
        }
    }
}
