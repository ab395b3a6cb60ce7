/*
 * Runs frames through ColorAdjustFilter, then CartoonFilter, then two effect filters, one built
 * with 4 and one with 1 and 2, and the chain ends at this group. Callers can tune only the
 * ColorAdjustFilter: both parameter methods forward every key unchanged to the group field, which
 * is the first stage of the chain.
 */
package com.welvenor.filters.fx.toon2;

import android.content.Context;

import com.welvenor.filters.cartoon.ColorAdjustFilter;
import com.welvenor.filters.sketch2.CartoonFilter;

import project.android.imageprocessing.filter.GroupFilter;

public class ToonFilterGroup extends GroupFilter
{
    ColorAdjustFilter group;


    public ToonFilterGroup(Context context)
    {

        group = new ColorAdjustFilter();
       CartoonFilter edgeFilter = new CartoonFilter(context);

        project.android.imageprocessing.filter.effect.b effectFilter = new project.android.imageprocessing.filter.effect.b(4.f);
        project.android.imageprocessing.filter.effect.a effectFilter2 = new project.android.imageprocessing.filter.effect.a(1, 2.f);


        group.a(edgeFilter);
        edgeFilter.a((project.android.imageprocessing.output.b) effectFilter);
        effectFilter.a(effectFilter2);
        effectFilter2.a(this);


        b(group);

        a(edgeFilter);
        a(effectFilter);

        c(effectFilter2);
    }

    @Override
    public float getParameter(String paramKey) {
        return group.getParameter(paramKey);
    }

    @Override
    public void setParameter(String paramKey, float value) {
        group.setParameter(paramKey, value);
    }
}
