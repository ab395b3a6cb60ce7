/*
 * Chains a LutFilter loaded from lut_redblue, simpleDiscreteAlgorithmFilter, matrixFilter,
 * ParamFilter, ToonShaderFilter and SketchFilter. The constructor calls b, a and c on them in a
 * fixed order. Unlike the other group filters here, that order starts from the LUT stage and hands
 * the sketch stage to c. Parameters from callers go only to the LUT, and every other stage keeps
 * the values given here.
 */
package com.welvenor.filters.fx.redblue;

import android.content.Context;

import com.welvenor.filters.cartoon.LutFilter;
import com.welvenor.filters.fx.fall.ParamFilter;
import com.welvenor.filters.fx.toon.ToonShaderFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;

public class RedBlueLutFilter extends GroupFilter {

	public RedBlueLutFilter(Context ctx) {
		super();
		lutFilter = new LutFilter(ctx, R.drawable.lut_redblue);
		project.android.imageprocessing.filter.processing.a matrixFilter = new project.android.imageprocessing.filter.processing.a(
				-1.0f, 1);
		ToonShaderFilter toonFilter = new ToonShaderFilter();
		project.android.imageprocessing.filter.effect.a simpleDiscreteAlgorithmFilter = new project.android.imageprocessing.filter.effect.a(
				3, 1.0f);
		SketchFilter sketchFilter = new SketchFilter(ctx,2,2);



		ParamFilter param = new ParamFilter(1,20,0.06f);
		b(lutFilter);
		lutFilter.a((project.android.imageprocessing.output.b) simpleDiscreteAlgorithmFilter);
		simpleDiscreteAlgorithmFilter.a(matrixFilter);
		matrixFilter.a(param);
		param.a(toonFilter);
		toonFilter.a(sketchFilter);
		sketchFilter.a((project.android.imageprocessing.output.b) this);

		a(matrixFilter);
		a(simpleDiscreteAlgorithmFilter);
		a(toonFilter);
		a(param);
		c(sketchFilter);
	}

	/**
	 * Assigned at the top of the constructor, so it is non-null before any get or set call.
	 */
	LutFilter lutFilter;

	@Override
	public float getParameter(String paramString) {
		return lutFilter.getParameter(paramString);
	}

	@Override
	public void setParameter(String paramString, float paramFloat) {
		lutFilter.setParameter(paramString,paramFloat);
	}
}
