/*
 * Loads a drawable once per resource id into a shared BitmapCache as an unscaled RGB_565 bitmap,
 * then blends it with each incoming frame as a two-input filter. The GL texture is created lazily
 * on the first frame, not in the constructor, because upload needs the GL context. b() deletes
 * that texture and zeroes the handle, so the next frame uploads it again from the retained bitmap.
 */
package com.welvenor.filters.fx.matte;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvenor.cartoon.utils.BitmapCache;
import com.gles.GlslHelper;

import project.android.imageprocessing.filter.MultiInputFilter;

public class MatteFilter extends MultiInputFilter {
	
	private Bitmap matteBitmap;
	private int matteTexture;

	public MatteFilter(Context context, int matteID) {
		super(2);
		
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// Without this the decoder would rescale the drawable for screen density, so the matte
		// would not keep its pixel size.
		opt.inScaled = false;
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		
		matteBitmap = BitmapCache.getInstance().get(matteID);

		if (matteBitmap == null) {
			matteBitmap = BitmapFactory.decodeResource(context.getResources(), matteID, opt);
			BitmapCache.getInstance().put(matteID, matteBitmap);
		}
		// the cache reference is never removed here
	}

	@Override
	protected String getFragmentShader() {
		return GlslHelper.decode("");
	}

	@Override
	public void a(int textureId, project.android.imageprocessing.input.GLTextureOutputRenderer textureSource, boolean newDataAvailable) {
		// The input list is rebuilt when it holds fewer than two entries or when a different
		// source now sends frames: index 0 is the frame source and index 1 is this filter, which
		// stands for the matte.
		if (D.size() < 2 || !textureSource.equals(D.get(0))) {
			v();
			a(textureSource, 0);
			a(this, 1);
		}
		
		// Zero means there is no texture yet, either on the first frame or after b().
		if (matteTexture == 0){
			matteTexture = project.android.imageprocessing.helper.a.a(matteBitmap);
		}

		// The matte is passed first, with this filter as its source, to match index 1 set above.
		super.a(matteTexture, this, newDataAvailable);
		super.a(textureId, textureSource, newDataAvailable);
		
	}
	
	@Override
	public void b() {
		super.b();
		int tex = matteTexture;
		if (tex != 0) {
			GLES20.glDeleteTextures(1, new int[] { tex }, 0);
			matteTexture = 0;
			
			// the matte bitmap reference is kept, so only the texture is released
		}
	}

}
