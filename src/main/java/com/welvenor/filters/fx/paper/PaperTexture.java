/*
 * Pairs each incoming frame with a paper bitmap. The constructor gets the bitmap once per resource
 * id through BitmapCache. Each frame call uploads the bitmap as a GL texture while none is held,
 * then forwards both textures to the two-input parent. b() deletes that texture, so the next frame
 * uploads it again.
 */
package com.welvenor.filters.fx.paper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvenor.cartoon.utils.BitmapCache;
import com.gles.ShaderLookup;

import project.android.imageprocessing.filter.MultiInputFilter;

public class PaperTexture extends MultiInputFilter {

    private Bitmap bitmap;
    private int textureId;

    public PaperTexture(Context context, int resId) {
        super(2);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bitmap keeps the resource's pixel size with no density scaling, and RGB_565 stores
        // it without alpha at two bytes per pixel. These options apply only on a cache miss.
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;


        bitmap = BitmapCache.getInstance().get(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
            BitmapCache.getInstance().put(resId, bitmap);
        }
    }
    @Override
    public void a(int textureId, project.android.imageprocessing.input.GLTextureOutputRenderer textureSource, boolean wait) {
        // Inputs are redone when D holds fewer than two entries, or when its first entry is not
        // the incoming source. In that case v() runs, then the source is passed with index 0 and
        // this filter with index 1.
        if (this.D.size() < 2 || !textureSource.equals(this.D.get(0)) ) {
            v();
            a(textureSource, 0);
            a(this, 1);
        }

        // Upload the paper bitmap lazily on the GL thread
        if (this.textureId == 0) {
            this.textureId = project.android.imageprocessing.helper.a.a(bitmap);
        }

        // The parameter textureId shadows the field. this.textureId is the paper texture and is
        // sent first, with this filter as its source; the bare textureId is the incoming frame and
        // is sent second.
        super.a(this.textureId, this, wait);
        super.a(textureId, textureSource, wait);
    }

    @Override
    public void b() {
        super.b();

        if (textureId != 0) {
            int[] textures = new int[1];
            textures[0] = textureId;
            GLES20.glDeleteTextures(1, textures, 0);
            // Resetting the field to 0 is what makes a() upload the bitmap again after release.
            // The cached bitmap itself stays in BitmapCache.
            textureId = 0;
        }
    }

    @Override
     protected String getFragmentShader() {
        return ShaderLookup.get("");
    }
}
