/*
 * Pairs each incoming frame with a fixed bitmap from a drawable resource as a two-input filter.
 * The constructor takes the bitmap from BitmapCache or decodes it and stores it under the resource
 * id, so instances for one id share a Bitmap. Each a(int, renderer, boolean) call uploads the
 * bitmap as a texture if none exists, then passes the overlay before the frame. b() deletes that
 * texture and sets textureId back to 0, so the next frame uploads it again.
 */
package com.welvenor.filters.fx.vintage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvenor.cartoon.utils.BitmapCache;
import com.serenegiant.z.e;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class TextureOverlay extends MultiInputFilter {
    private Bitmap textureBitmap;

    private int textureId;

    public TextureOverlay(Context context, int image) {
        super(2);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // inScaled false keeps the decoded bitmap at its pixel size whatever the screen density,
        // and RGB_565 drops alpha.
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        textureBitmap = BitmapCache.getInstance().get(image);
        if (textureBitmap == null) {
            textureBitmap = BitmapFactory.decodeResource(context.getResources(), image, options);
            BitmapCache.getInstance().put(image, textureBitmap);
        }
    }

    @Override
    protected String getFragmentShader() {
        return e.a("");
    }

    @Override
    public void a(int textureId, GLTextureOutputRenderer renderTarget, boolean clear) {
        // Rebind inputs: the incoming source as input 0, the overlay texture as input 1
        if (D.size() < 2 || !renderTarget.equals(D.get(0))) {
            v();
            a(renderTarget, 0);
            a(this, 1);
        }

        // Upload the overlay bitmap lazily on the GL thread
        if (this.textureId == 0) {
            this.textureId = project.android.imageprocessing.helper.a.a(textureBitmap);
        }

        // The parameter textureId shadows the field, so this.textureId is the overlay, sent with
        // this as source, and textureId is the incoming frame.
        super.a(this.textureId, this, clear);
        super.a(textureId, renderTarget, clear);
    }

    @Override
    public void b() {
        super.b();
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

}
