/*
 * Base for the single-input stages here; it changes only how the render target texture is
 * allocated, picking the format from the isGles3 flag.
 */
package com.welvenor.filters.sketch2;

import android.opengl.GLES20;
import android.opengl.GLES30;

import project.android.imageprocessing.filter.BasicFilter;

public class FilterChain extends BasicFilter {

    // Half-float render target when GLES3 is available, 8-bit RGBA otherwise
    @Override
    protected void initFBO() {
        // Storage is allocated with null data and sized from getWidth and getHeight, so those must
        // be set before this runs.
        if (com.serenegiant.glutils.b.isGles3) {
            GLES30.glTexImage2D(GLES30.GL_TEXTURE_2D, 0, GLES30.GL_RGBA16F, getWidth(), getHeight(), 0, GLES30.GL_RGBA, GLES30.GL_HALF_FLOAT, null);
            return;
        }
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, getWidth(), getHeight(), 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
    }
}
