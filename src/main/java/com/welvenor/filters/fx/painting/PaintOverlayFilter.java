/*
 * Supplies a paint image, decoded from a drawable and shared through BitmapCache, as the second
 * input beside each incoming frame. The image becomes a GL texture on the first frame, and b()
 * deletes it. The fragment shader source is assembled with strength written into it.
 */
package com.welvenor.filters.fx.painting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvenor.cartoon.XorStringDecoderC;
import com.welvenor.cartoon.utils.BitmapCache;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class PaintOverlayFilter extends MultiInputFilter{
	private int textureId;
	private Bitmap paintBitmap;
	
	float strength = 0;
	public PaintOverlayFilter(Context context, int resId, int strength) {
		super(2);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// No density scaling is applied, and RGB_565 uses 16 bits per pixel without alpha.
		options.inScaled = false;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		// On a cache hit these options go unused.
		paintBitmap = BitmapCache.getInstance().get(resId);
		if(paintBitmap == null) {
			paintBitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
			BitmapCache.getInstance().put(resId, paintBitmap);
		}
		this.strength = strength;
	}

	/**
	 * strength is written into the source as text: a constructor value of 3 becomes the float 3.0
	 * and is appended as "3.0".
	 */
	@Override
	protected String getFragmentShader() {
		// Builds the parameter string from the strength and fixed values
		return new StringBuilder()
					.insert(0, com.serenegiant.glutils.b.a((Object) ""))
					.append(strength)
					.append(XorStringDecoderC.decode(""))
					.append(com.serenegiant.glutils.b.a((Object) ""))
					.append(XorStringDecoderC.decode(""))
					.append(com.serenegiant.glutils.b.a((Object) ""))
					.append(1)
					.append(XorStringDecoderC.decode(""))
					.append(com.serenegiant.glutils.b.a((Object) ""))
					.append(1)
					.append(XorStringDecoderC.decode(""))
					.append(com.serenegiant.glutils.b.a((Object) ""))
					.append(1)
					.append(XorStringDecoderC.decode(""))
					.append(com.serenegiant.glutils.b.a((Object) ""))
					.append(1)
					.append(XorStringDecoderC.decode(""))
					.toString();
	}
	
    /**
     * The slots are rebuilt only when fewer than two are set or slot 0 holds a different input.
     * The frame then takes slot 0 and this filter takes slot 1.
     */
    @Override
    public void a(int what, GLTextureOutputRenderer input, boolean renderStatesBefore) {
        // The paint bitmap is fed as the second input of this filter
        if (D.size() < 2 || !input.equals(D.get(0))) {
            v();
            a(input, 0);
            a(this, 1);
        }
        if(textureId == 0) {
            textureId = project.android.imageprocessing.helper.a.a(paintBitmap);
        }
        super.a(textureId, this, renderStatesBefore);
        super.a(what, input, renderStatesBefore);
    }

@Override
public void b() {
	super.b();
	// paintBitmap stays in BitmapCache, and resetting textureId to 0 lets a later a(...) upload it
	// again.
	if(textureId != 0) {
		int[] textures = new int[] {textureId};
		GLES20.glDeleteTextures(1, textures, 0);
		textureId = 0;
	}
}


}
