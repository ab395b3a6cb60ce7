/*
 * A two-input filter that pairs each incoming frame with a lookup bitmap loaded from a resource.
 * The bitmap is decoded once per resource id and shared through BitmapCache. Its GL texture is
 * created lazily on the first frame and deleted in b(), after which the next frame recreates it
 * from the kept bitmap. The shader text embeds level.
 */
package com.welvenor.filters.cartoon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import com.welvenor.cartoon.XorStringDecoderC;
import com.welvenor.cartoon.utils.BitmapCache;
import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class LookupResourceFilter extends MultiInputFilter {
	
	private Bitmap bitmap;
    float level;
	private int textureId;

	public LookupResourceFilter(Context context, int resourceId,int level) {
		super(2);
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// These options apply only on a cache miss; a cached bitmap keeps whatever options first
		// decoded it.
		opts.inScaled = false;
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		bitmap = BitmapCache.getInstance().get(resourceId);
		if (bitmap == null) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					resourceId, opts);
			BitmapCache.getInstance().put(resourceId, bitmap);
		}
		this.level=level;
	}

	@Override
	public void a(int textureId,
						   GLTextureOutputRenderer input, boolean isNew) {
		// Bind the source as input 0 and this filter's lookup texture as input 1
		if (D.size() < 2 || !input.equals(D.get(0))) {
			v();
			a(input, 0);
			a(this, 1);
		}
		// The parameter textureId shadows this field. this. selects the bitmap texture, while the
		// bare name below is the incoming frame.
		if (this.textureId == 0) {
			this.textureId = project.android.imageprocessing.helper.a.a(bitmap);
		}
		super.a(this.textureId, this, isNew);
		super.a(textureId, input, isNew);
	}

	@Override
	public void b() {
		super.b();
		if (textureId != 0) {
			int[] textures = new int[] { textureId };
			GLES20.glDeleteTextures(1, textures, 0);
			textureId = 0;
		}
	}
	
	@Override
	protected String getFragmentShader() {
		StringBuilder sb = new StringBuilder().append(com.serenegiant.glutils.a.a((Object) ""));
        // level is a float, so append writes it with a decimal point; for example, level 1 appears
        // as 1.0.
        sb.append(level).append(XorStringDecoderC.decodeString("")).append(com.serenegiant.glutils.a.a((Object) ""));
        sb.append(XorStringDecoderC.decodeString("")).append(com.serenegiant.glutils.a.a((Object) ""));
        sb.append(1).append(XorStringDecoderC.decodeString("")).append(com.serenegiant.glutils.a.a((Object) ""));
        sb.append(1).append(XorStringDecoderC.decodeString("")).append(com.serenegiant.glutils.a.a((Object) ""));
        sb.append(1).append(XorStringDecoderC.decodeString("")).append(com.serenegiant.glutils.a.a((Object) ""));
        sb.append(1).append(XorStringDecoderC.decodeString(""));
		return sb.toString();

	}
}
