/*
 * Pairs each incoming texture with a bitmap decoded from a drawable resource, using a two-input
 * filter. BitmapCache shares decoded bitmaps by resource id, so filters built with the same id
 * reuse one bitmap. The GL texture is made from the bitmap on the first incoming texture. The
 * release override deletes it, and the next incoming texture then rebuilds it from the bitmap the
 * filter still holds.
 */
package com.welvenor.filters.fx.flow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvenor.cartoon.utils.BitmapCache;
import com.gles.ShaderSource;

import project.android.imageprocessing.filter.MultiInputFilter;

public class TextureOverlayFilter extends MultiInputFilter {
    private Bitmap bitmap;

    private int textureId;

    public TextureOverlayFilter(Context context, int resid) {
        super(2);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;		// No pre-scaling
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // On a cache hit the options above go unused, so the bitmap keeps whatever config its
        // first decode gave it.
        bitmap = BitmapCache.getInstance().get(resid);

        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resid, options);
            BitmapCache.getInstance().put(resid, bitmap);
        }
    }

    @Override
    public void a(int textureID, project.android.imageprocessing.input.GLTextureOutputRenderer pbuffer, boolean drawToPbuffer) {
        // Source goes to input 0, the overlay texture to input 1
        if(D.size() < 2 || !pbuffer.equals(D.get(0))) {
            // Slot setup reruns when fewer than two inputs are registered or slot 0 holds a
            // different upstream renderer.
            v();
            a(pbuffer, 0);
            a(this, 1);
        }

        if (textureId == 0) {
            textureId = project.android.imageprocessing.helper.a.a(bitmap);
        }

        // The overlay is submitted under this filter's own identity, matching slot 1, before the
        // incoming texture under its upstream renderer.
        super.a(textureId, this, drawToPbuffer);

        super.a(textureID, pbuffer, drawToPbuffer);
    }

    @Override
    public void b() {
        super.b();

        // Zero marks no texture, which lets the lazy check above rebuild it later.
        if (textureId != 0) {
            int[] textures = new int[1];
            textures[0] = textureId;
            GLES20.glDeleteTextures(1, textures, 0);
            textureId = 0;
        }
    }

    @Override
    protected String getFragmentShader() {
        return ShaderSource.get("");
    }
}
