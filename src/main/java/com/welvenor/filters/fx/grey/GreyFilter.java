package com.welvenor.filters.fx.grey;

import android.content.Context;

import com.welvenor.filters.cartoon.ColourAdjustFilter;

// The picture in grey: the colour adjustment with no saturation.
public class GreyFilter extends ColourAdjustFilter {

    public GreyFilter(Context context) {
        setSaturation(0f);
    }
}
