package com.welvenor.filters.cartoon;

import android.content.Context;

// Lays its drawable over the picture (overlay blend), weighted by strength.
public class OverlayFilter extends DrawableFilter {

    public OverlayFilter(Context context, int texture, int strength) {
        super(context, texture, strength);
    }

    @Override
    protected String blend() {
        return "mix(c.rgb,mix(2.0*c.rgb*t,1.0-2.0*(1.0-c.rgb)*(1.0-t),step(0.5,c.rgb)),min(1.0," + strength + "))";
    }
}
