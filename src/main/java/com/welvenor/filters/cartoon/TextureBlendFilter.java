/*
 * Runs a two-input filter whose second input is a GL texture made from a drawable bitmap. The
 * bitmap is shared through BitmapCache by resource id. Its texture is created lazily on the first
 * frame and deleted in b(). The strength given to the constructor is spliced into the fragment
 * shader text.
 */
package com.welvenor.filters.cartoon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvenor.cartoon.XorStringDecoder;
import com.welvenor.cartoon.utils.BitmapCache;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class TextureBlendFilter extends MultiInputFilter {

    private Bitmap bitmap;
    private int textureId;
    float strength;

    public TextureBlendFilter(Context context, int texture, int strength) {

        super(2);

        // These options apply only on a cache miss; a bitmap already in BitmapCache is used as it
        // was decoded.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        // RGB_565 stores 16 bits per pixel with no alpha channel, and inScaled false keeps the
        // resource at its pixel size regardless of screen density.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        bitmap = BitmapCache.getInstance().get(texture);

        if(bitmap == null){

            bitmap = BitmapFactory.decodeResource(context.getResources(), texture,options);

            BitmapCache.getInstance().put(texture, bitmap);

        }

        // The int is widened to float, so a strength of 5 enters the shader text as 5.0.
        this.strength = strength;
    }

    @Override
    public void a(final int cameraTexture, final GLTextureOutputRenderer target, final boolean isNewSize) {

        // The incoming source is input 0, this filter's own texture is input 1
        if(D.size() < 2 || !target.equals(D.get(0))){

            v();

            a(target, 0);
            a(this, 1);

        }

        // 0 means no texture is held. Helper a runs only then, and b() resets the id to 0 so a
        // later frame makes the texture again from the kept bitmap.
        if(textureId == 0){

            textureId = project.android.imageprocessing.helper.a.a(bitmap);

        }


        // The own texture goes in with this as its source before the camera texture with target,
        // matching indices 1 and 0 set above.
        super.a(textureId, this, isNewSize);
        super.a(cameraTexture, target, isNewSize);

    }

    @Override
    public void b() {

        super.b();

        if (textureId != 0) {

            // Deleting needs the GL context current on this thread, as any GLES20 call does.
            final int[] textures = new int[] { textureId };
            GLES20.glDeleteTextures(1, textures, 0);
            textureId = 0;
        }
    }

    @Override
    protected String getFragmentShader() {

        String shader = XorStringDecoder.decodeString("") + strength + com.serenegiant.glutils.c_2.a_6("") +
        XorStringDecoder.decodeString("") + com.serenegiant.glutils.c_2.a_6("") +
        XorStringDecoder.decodeString("") + 1 + com.serenegiant.glutils.c_2.a_6("") +
        XorStringDecoder.decodeString("") + 1 + com.serenegiant.glutils.c_2.a_6("") +
        XorStringDecoder.decodeString("") + 1 + com.serenegiant.glutils.c_2.a_6("") +
        XorStringDecoder.decodeString("") + 1 + com.serenegiant.glutils.c_2.a_6("");

        return (shader);

    }

}
