/*
 * Builds one fixed image effect from these stages: a g parameter stage, desaturateFilter,
 * CartoonFilter, a SketchFilter and a LutFilter that loads lut_vamvaki. The constructor calls b, a
 * and c on them in a set order. Only the LUT stage is kept as a field, so every parameter read or
 * write from callers goes to it.
 */
package com.welvenor.filters.fx.range;

import android.content.Context;

import com.welvenor.filters.sketch2.CartoonFilter;
import com.welvenor.filters.cartoon.LutFilter;
import com.welvenor.filters.sketch2.SketchFilter;
import com.serenegiant.glutils.b;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;

public class RangeFilter extends GroupFilter {
	/**
	 * Chosen once in the constructor and passed by value to g, so changing this field afterwards
	 * does not reach the running stage.
	 */
	float strength = 6;
	public RangeFilter(Context ctx) {
		super();

		// With the GLES3 flag set, g gets a strength of 6; otherwise it gets 2.
		if(b.isGles3){
			strength = 6;
		}else{
			strength = 2;
		}

		project.android.imageprocessing.filter.processing.a desaturateFilter = new project.android.imageprocessing.filter.processing.a(
				-2f, 1);
		g paramFilter = new g(1, strength, 0.05f);
		CartoonFilter cartoonFilter = new CartoonFilter(ctx);
		SketchFilter blurFilter = new SketchFilter(ctx, 1,2);
		lutFilter = new LutFilter(ctx, R.drawable.lut_vamvaki);

		b(paramFilter);
		paramFilter.a(desaturateFilter);
		desaturateFilter.a(cartoonFilter);
		cartoonFilter.a(blurFilter);
		blurFilter.a((project.android.imageprocessing.output.b) lutFilter);
		lutFilter.a((project.android.imageprocessing.output.b) this);

		a(cartoonFilter);
		a(desaturateFilter);
		a(blurFilter);
		c(lutFilter);
	}

	LutFilter lutFilter;

	/**
	 * Any key, known or not, is answered by the LUT, and the other stages keep their constructor
	 * values.
	 */
	@Override
	public float getParameter(String paramString) {
		return lutFilter.getParameter(paramString);
	}

	@Override
	public void setParameter(String paramString, float paramFloat) {
		lutFilter.setParameter(paramString,paramFloat);
	}
}
