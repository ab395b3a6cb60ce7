/*
 * Builds one of two chains, chosen by the GLES3 flag. Both start at desaturateFilter and a
 * LutFilter loaded from lut_palio, then run through g and LevelsFilter(4), and end in the e stage
 * handed to c. The GLES3 chain adds a SketchFilter blur, gives desaturateFilter -4 instead of -2,
 * gives g a second argument of 4 instead of 1, and gives e 1.5 instead of 0. The other chain puts
 * the h stage where the blur would be and leaves blurFilter null. Reads always go to the LUT;
 * writes go to the LUT, or to the blur for fuzziness.
 */
package com.welvenor.filters.fx.rough;

import android.content.Context;

import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.cartoon.LutFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.colour.h;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;

public class RoughFilter extends GroupFilter {

	public RoughFilter(Context ctx) {
		super();

		if(com.serenegiant.glutils.b.isGles3){
			lutFilter = new LutFilter(ctx, R.drawable.lut_palio);

			LevelsFilter levels = new LevelsFilter(4);

			project.android.imageprocessing.filter.processing.e scale = new project.android.imageprocessing.filter.processing.e(1.5f);
			blurFilter = new SketchFilter(ctx, 2,2);

			project.android.imageprocessing.filter.processing.a desaturateFilter = new project.android.imageprocessing.filter.processing.a(
					-4f, 1);
			g param = new g(1,4,0.02f);

			b(desaturateFilter);
			desaturateFilter.a(lutFilter);
			lutFilter.a((project.android.imageprocessing.output.b) param);
			param.a(levels);
			levels.a(blurFilter);
			blurFilter.a((project.android.imageprocessing.output.b) scale);
			scale.a(this);

			a(lutFilter);
			a(levels);
			a(blurFilter);
			a(param);

			c(scale);

		}else{
			lutFilter = new LutFilter(ctx, R.drawable.lut_palio);

			LevelsFilter levels = new LevelsFilter(4);
			project.android.imageprocessing.filter.processing.e scale = new project.android.imageprocessing.filter.processing.e(0.0f);
			h colorMatrixFilter = new h();
			project.android.imageprocessing.filter.processing.a desaturateFilter = new project.android.imageprocessing.filter.processing.a(
					-2f, 1);
			g param = new g(1,1.0f,0.02f);


			b(desaturateFilter);
			desaturateFilter.a(lutFilter);
			lutFilter.a((project.android.imageprocessing.output.b) param);
			param.a(levels);
			levels.a(colorMatrixFilter);
			colorMatrixFilter.a(scale);
			scale.a(this);

			a(lutFilter);
			a(levels);
			a(colorMatrixFilter);
			a(param);

			c(scale);
		}


	}

	LutFilter lutFilter;
	/**
	 * Null whenever the constructor took the non-GLES3 path, so every use must check it first.
	 */
	SketchFilter blurFilter;

	@Override
	public float getParameter(String paramString) {
		return lutFilter.getParameter(paramString);
	}

	@Override
	public void setParameter(String paramString, float paramFloat) {
		// A null key throws NullPointerException here, because equals is called on it.
		if(paramString.equals(FilterEffect.fuzzinessKey)) {
			// the blur filter only exists in the first chain
			if (blurFilter != null) {
				blurFilter.setParameter(paramString,paramFloat);
			}
		}else{
			lutFilter.setParameter(paramString,paramFloat);
		}
	}
}
