/*
 * Subclass of f whose only change is the fragment shader source, returned by
 * com.serenegiant.glutils.a.a.
 */
package com.welvenor.filters.fx.pencil;

import project.android.imageprocessing.filter.processing.f;

public class PencilShadingFilter extends f {
    @Override
    protected String getFragmentShader() {
        return com.serenegiant.glutils.a.a((Object) "");
    }
}
