/*
 * Builds one of two fixed stage graphs at construction, chosen by
 * com.serenegiant.glutils.b.isGles3. The first starts with a ColourAdjustFilter darkened to
 * brightness -0.2 and runs through a processing.a stage, a g, a TextureResourceFilter on sketch1
 * and a sketch2 SketchFilter. The second links a g to the texture stage and feeds that and a
 * colour.a stage into a c_2, the texture as input 0 and the colour stage as input 1. Only the
 * contrast key is handled, and it reaches the g stage, which both graphs have.
 */
package com.welvenor.filters.fx.stamp;

import android.content.Context;

import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.cartoon.ColourAdjustFilter;
import com.welvenor.filters.cartoon.TextureResourceFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.blend.c_2;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;

public class SketchFilter extends GroupFilter {

	/**
	 * Present in both graphs, so setParameter can reach it whichever branch ran.
	 */
	g edgeFilter;
	/**
	 * Set only on the GLES 3 path and not read by the parameter methods.
	 */
	ColourAdjustFilter brightnessFilter;
	/**
	 * Given to the g stage at construction and returned by getParameter; stays 8 until a contrast
	 * value arrives.
	 */
	float strength = 8F;
	
	public SketchFilter(Context context) {
		super();

		if(com.serenegiant.glutils.b.isGles3) {
			brightnessFilter = new ColourAdjustFilter();
			brightnessFilter.setBrightness(-0.2f);
			project.android.imageprocessing.filter.processing.a highlightFilter = new project.android.imageprocessing.filter.processing.a(-1f, 2);
			com.welvenor.filters.sketch2.SketchFilter blurFilter = new com.welvenor.filters.sketch2.SketchFilter(context,2f,2f);	
			edgeFilter = new g(1, strength, 0.01f);
			TextureResourceFilter filterAdd = new TextureResourceFilter(context, R.drawable.sketch1);

			brightnessFilter.a(highlightFilter);
			highlightFilter.a(edgeFilter);
			edgeFilter.a(filterAdd);
			filterAdd.a((project.android.imageprocessing.output.b) blurFilter);
			blurFilter.a((project.android.imageprocessing.output.b) this);

			b(brightnessFilter);
			a(highlightFilter);
			a(edgeFilter);
			a(filterAdd);
			c(blurFilter);
		} else {
			edgeFilter = new g(1, strength);
			project.android.imageprocessing.filter.colour.a colour = new project.android.imageprocessing.filter.colour.a();
			TextureResourceFilter filterAdd = new TextureResourceFilter(context, R.drawable.sketch1);
			
			c_2 f = new c_2();
			edgeFilter.a(filterAdd);
			colour.a((project.android.imageprocessing.output.b) f);
			filterAdd.a((project.android.imageprocessing.output.b) f);
			// Input slots are fixed by index: texture stage as 0, colour stage as 1, both already
			// linked to f above.
			f.a(filterAdd,0);
			f.a(colour, 1);
			f.a((project.android.imageprocessing.output.b) this);

			// Both branch heads, edgeFilter and colour, are passed to b, and f to c.
			b(edgeFilter);
			b(colour);
			a(filterAdd);
			c(f);
		}
	}

	@Override
	public void setParameter(String propertyName, float value) {
		if(propertyName.equals(FilterEffect.contrastKey)) {
			// strength is updated together with the g stage, so getParameter returns the last
			// contrast value; other keys change nothing and read 0.
			strength = value;
			edgeFilter.a(value);
		}
	}
	
	@Override
	public float getParameter(String propertyName) {
		if(propertyName.equals(FilterEffect.contrastKey))
			return strength;
		return 0;
	}
}
