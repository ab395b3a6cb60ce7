/*
 * Sets up the "more" entry, whose filter is an h from the imageprocessing colour package and whose
 * icon is the more drawable.
 */
package com.welvenor.effects;

import android.content.Context;

import net.footej.camera.fc.R;

/**
 * There is no addControls override, so FilterEffect's own version is used.
 */
public class MoreEffect extends FilterEffect
{
    public MoreEffect(Context context)
    {
        super();

        title = "more";
        filter = createFilter(context);
        iconRes = R.drawable.more;
    }

    /**
     * The context argument is never read; h is built with no arguments.
     */
    @Override
    public project.android.imageprocessing.filter.BasicFilter createFilter(Context context)
    {
        filter = new project.android.imageprocessing.filter.colour.h();
        return filter;
    }

}
