/*
 * Filter built with super(2) that supplies a fixed image as a second texture next to the incoming
 * one. The bitmap is looked up in BitmapCache by resource id, and on a miss it is decoded and
 * stored there. It becomes a GL texture on the first a(...) call and is deleted in b(), which
 * resets textureId to 0 so the next frame rebuilds it.
 */
package com.welvenor.filters.fx.texture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvenor.cartoon.RewardedAdManager;
import com.welvenor.cartoon.utils.BitmapCache;

import project.android.imageprocessing.filter.MultiInputFilter;

public class TextureFilter extends MultiInputFilter {
    private Bitmap bitmap;
    private int textureId;

    public TextureFilter(Context context, int textureRes) {
        super(2);
        // These options apply only on a cache miss: inScaled false keeps the resource's pixel size
        // whatever the screen density, and RGB_565 stores 16 bits per pixel with no alpha.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inScaled = false;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        this.bitmap = BitmapCache.getInstance().get(textureRes);
        if (this.bitmap == null) {
            this.bitmap = BitmapFactory.decodeResource(context.getResources(), textureRes, opts);
            BitmapCache.getInstance().put(textureRes, this.bitmap);
        }
    }

    @Override
    protected String getFragmentShader() {
        return RewardedAdManager.decodeString("");
    }

    @Override
    public void a(int textureIndex, project.android.imageprocessing.input.GLTextureOutputRenderer textureHandler, boolean flush) {
        // Inputs are set up again when D has fewer than two entries or its first entry is not this
        // handler, so a new upstream source gets index 0 and the filter itself index 1.
        if (this.D.size() < 2 || !textureHandler.equals(this.D.get(0))) {
            v();
            a(textureHandler, 0);
            a(this, 1);
        }
        if (this.textureId == 0) {
            this.textureId = project.android.imageprocessing.helper.a.a(this.bitmap);
        }
        super.a(this.textureId, this, flush);
        super.a(textureIndex, textureHandler, flush);
    }

    @Override
    public void b() {
        super.b();
        int i = this.textureId;
        if (i != 0) {
            GLES20.glDeleteTextures(1, new int[]{i}, 0);
            this.textureId = 0;
        }
    }
}
