/*
 * Blends each incoming frame with a hatch bitmap through a two-input MultiInputFilter: the frame
 * is input 0 and this filter's own texture is input 1. The bitmap comes from BitmapCache, or is
 * decoded at construction. Its texture id is created on the first frame call, deleted in b, and
 * created again on the next frame call after that.
 */
package com.welvenor.filters.fx.hatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvenor.cartoon.utils.BitmapCache;
import com.gles.GlslHelper;
import com.gles.StringDecoderD;

import project.android.imageprocessing.filter.MultiInputFilter;

public class HatchOverlayFilter extends MultiInputFilter

{
    /**
     * Stored as a float, so the int 4 passed by HatchFilterGroup is written into the shader text
     * as "4.0" rather than "4".
     */
    float intensity;

    private int textureId = 0;
    private Bitmap hatchBitmap;

    public HatchOverlayFilter(Context context, int resId, int intensity) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        // Bitmaps are shared per resource id: the first instance decodes the bitmap and caches it,
        // and later instances reuse the cached object.
        hatchBitmap = BitmapCache.getInstance().get(resId);
        if (hatchBitmap ==null) {
            hatchBitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
            BitmapCache.getInstance().put(resId, hatchBitmap);
        }
        this.intensity = intensity;
    }

    @Override
    public void a(int textureId, project.android.imageprocessing.input.GLTextureOutputRenderer cameraInput, boolean flipped) {
        // The incoming frame is input 0, the hatch texture supplied by this filter itself is input 1
        if (D.size() < 2 || !cameraInput.equals(D.get(0))) {
            v();
            a(cameraInput, 0);
            a(this, 1);
        }


        // Zero means no texture exists yet. The parameter textureId shadows this field, so
        // this.textureId is the hatch texture and the bare name is the incoming frame's texture.
        if (this.textureId == 0 ) {
            this.textureId = project.android.imageprocessing.helper.a.a(hatchBitmap);
        }
        super.a(this.textureId, this, flipped);

        super.a(textureId, cameraInput, flipped);
    }

    @Override
    public void b() {
        super.b();
        // Resetting the field to 0 makes the next frame call create the texture again from the
        // bitmap, which is still held.
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }
    @Override
    protected String getFragmentShader() {

        // The source is rebuilt on every call, with the intensity fixed at construction and the
        // literal 1 spliced in four times.
        return new StringBuilder()
                .append(GlslHelper.decode(""))
                .append(intensity)
                .append(StringDecoderD.decode(""))
                .append(GlslHelper.decode(""))
                .append(StringDecoderD.decode(""))
                .append(GlslHelper.decode("")).append(1)
                .append(StringDecoderD.decode(""))
                .append(GlslHelper.decode("")).append(1)
                .append(StringDecoderD.decode(""))
                .append(GlslHelper.decode("")).append(1)
                .append(StringDecoderD.decode(""))
                .append(GlslHelper.decode("")).append(1)
                .append(StringDecoderD.decode(""))
                .toString();
    }
}
