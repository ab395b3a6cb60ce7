/*
 * Wraps a CompositeFilter, built from the constructor's texture, strength, mask type, fair flag
 * and sample time, in a group with one filter from the effect package. The constructor links the
 * two and registers them with the group, and every parameter read or write goes to the
 * CompositeFilter alone.
 */
package com.welvenor.filters.cartoon;

import android.content.Context;

import com.welvenor.effects.FilterEffect;

import project.android.imageprocessing.filter.GroupFilter;

public class AdjustmentGroupFilter extends GroupFilter {

    CompositeFilter adjustment;

    public AdjustmentGroupFilter(Context context, int texture, int textureStrength, int maskType, boolean fair, int sampleTime) {

        super();

        project.android.imageprocessing.filter.effect.a mainFilter = new project.android.imageprocessing.filter.effect.a(1, 5f);

        adjustment = new CompositeFilter(context, texture, textureStrength, maskType,

                fair, sampleTime);

        // Brightness starts at 3 on CompositeFilter's own scale, and callers can overwrite it
        // later through setParameter.
        adjustment.setParameter(FilterEffect.brightnessKey, 3f);

        mainFilter.a(adjustment);

        adjustment.a((project.android.imageprocessing.output.b) this);

        super.b(mainFilter);

        super.c(adjustment);

    }

    @Override
    public void setParameter(String location, float value) {

        adjustment.setParameter(location, value);

    }

    @Override
    public float getParameter(String location) {

        return adjustment.getParameter(location);

    }
}
