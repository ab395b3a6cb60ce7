/*
 * Chains a sketch2 CartoonFilter into a LookupResourceFilter at level 1, with the FilterChain at
 * the head and the lookup stage ending the group. Only brightness and contrast are exposed, and
 * both pass straight through to the FilterChain.
 */
package com.welvenor.filters.cartoon;

import android.content.Context;
import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.sketch2.CartoonFilter;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.output.b;

public class LookupChainFilter extends GroupFilter {
    FilterChain filterChain;

    public LookupChainFilter(Context context, int resourceId) {
        filterChain = new FilterChain();
        // The single-type import of sketch2.CartoonFilter shadows this package's CartoonFilter, so
        // this is the sketch2 class with the one-argument constructor.
        CartoonFilter sketchFilter = new CartoonFilter(context);
        LookupResourceFilter lookupFilter =new LookupResourceFilter (context,resourceId,1);


        filterChain.a(sketchFilter);
        sketchFilter.a((b) lookupFilter);
        lookupFilter.a((b) this);


        b(filterChain);
        a(sketchFilter);
        c(lookupFilter);
    }

    @Override
    public float getParameter(String key) {
        if (key.equals(FilterEffect.brightnessKey)) {
            //亮度
            return filterChain.getFloat(key);
        }else if (key.equals(FilterEffect.contrastKey)) {
            //对比度
            return filterChain.getFloat(key);
        }
        // Other keys read as 0 and are ignored when set.
        return 0;
    }

    @Override
    public void setParameter(String key, float value) {
       if (key.equals(FilterEffect.brightnessKey)) {
            //亮度
            filterChain.setFloat(key, value);
        }else if (key.equals(FilterEffect.contrastKey)) {
            //对比度
            filterChain.setFloat(key, value);
        }
    }


}
