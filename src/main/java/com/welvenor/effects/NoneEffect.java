/*
 * Sets up the "none" entry, with an h filter from the colour package and the nofilter icon.
 */
package com.welvenor.effects;

import android.content.Context;

import net.footej.camera.fc.R;

public class NoneEffect extends FilterEffect
{
    public NoneEffect()
    {
        super();

        title = "none";
        // Passing null works here because createFilter never reads its Context argument.
        filter = createFilter(null);
        iconRes = R.drawable.nofilter;
    }

    @Override
    public project.android.imageprocessing.filter.BasicFilter createFilter(Context context)
    {
        filter = new project.android.imageprocessing.filter.colour.h();
        return filter;
    }

}
