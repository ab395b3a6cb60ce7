/*
 * Pairs each incoming frame's texture with a fixed bitmap as a two-input filter. The constructor
 * takes the bitmap from a shared cache keyed by resource id, decoding and caching it on a miss.
 * The texture callback uploads that bitmap to the GPU only while no texture id is held and passes
 * it along with each frame. b() deletes the GPU texture and clears the id, so a later frame
 * uploads it again.
 */
package com.welvenor.filters.matte;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.welvenor.cartoon.utils.BitmapCache;
import com.gles.ShaderSource;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class TextureFilter extends MultiInputFilter {
	
	/**
	 * Zero means no GPU texture is held yet; it is set on the first frame and reset to zero in
	 * b().
	 */
	private int textureId;
	private Bitmap bitmap;

	public TextureFilter(Context context, int bitmapResource)
	{
		super(2);
		BitmapFactory.Options o = new BitmapFactory.Options();
		// No density scaling keeps the decoded bitmap at the resource's stored pixel size, and
		// RGB_565 uses two bytes per pixel with no alpha.
		o.inScaled = false;
		o.inPreferredConfig = Bitmap.Config.RGB_565;
		  
		bitmap = BitmapCache.getInstance().get(bitmapResource);
		  
		if(bitmap == null)
		{
			bitmap = BitmapFactory.decodeResource(context.getResources(), bitmapResource, o);
			BitmapCache.getInstance().put(bitmapResource, bitmap);
		}
	}
	
	@Override
	public void a(int inputTextureIndex, GLTextureOutputRenderer textureSource, boolean rendererNeedSwitch) {
		// Setup runs again when fewer than two entries are held or the first is not this source,
		// for example when a different upstream renderer starts sending frames.
		if ((this.D.size() < 2) || !textureSource.equals(this.D.get(0))) {
			v();
			a(textureSource, 0);
			a(this, 1);
		}
      
		// The bitmap texture is uploaded once and fed as the second input
		if(textureId == 0)
		{
			textureId = project.android.imageprocessing.helper.a.a(bitmap);
		}
      
		super.a(textureId, this, rendererNeedSwitch);
		super.a(inputTextureIndex, textureSource, rendererNeedSwitch);
	}
    
	@Override
	public void b() {
		super.b();
		// Guarded so a filter that never rendered a frame deletes nothing; resetting to zero makes
		// the next frame upload again.
		if (textureId != 0) {
			GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
			textureId = 0;
		}
	}
	
	@Override
	protected String getFragmentShader()
	{
		return ShaderSource.load("");
	}
}
