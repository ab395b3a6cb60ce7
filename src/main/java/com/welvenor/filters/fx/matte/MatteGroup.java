/*
 * Chains contrastFilter, grainFilter, vignetteFilter, blurFilter and then MatteFilter, which
 * outputs to this group. contrastFilter is registered through b, and matteFilter through c. Every
 * parameter read or write goes to contrastFilter, so the other stages stay at their constructor
 * settings.
 */
package com.welvenor.filters.fx.matte;

import android.content.Context;

import com.welvenor.filters.cartoon.ColorAdjustFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;

public class MatteGroup extends GroupFilter {
	ColorAdjustFilter contrastFilter = new ColorAdjustFilter();

	public MatteGroup(Context context) {
		// These are default values, and setParameter can later override them through the same
		// filter.
		contrastFilter.setContrast(1.4f);
		contrastFilter.setBrightness(-0.05f);
		g grainFilter = new g(1, 4.0f, 0.03f);
		MatteFilter matteFilter = new MatteFilter(context, R.drawable.matte);
		SketchFilter blurFilter = new SketchFilter(context, 2.0f, 2.0f);
		project.android.imageprocessing.filter.effect.a vignetteFilter = new project.android.imageprocessing.filter.effect.a(2, 2.0f);
		// The order of the links, not the later a(...) calls, sets the frame order, which is
		// vignette before blur.
		contrastFilter.a(grainFilter);
		grainFilter.a(vignetteFilter);
		vignetteFilter.a(blurFilter);
		blurFilter.a((project.android.imageprocessing.output.b) matteFilter);
		matteFilter.a((project.android.imageprocessing.output.b) this);

		b(contrastFilter);

		a(grainFilter);
		a(blurFilter);
		a(vignetteFilter);
		c(matteFilter);

	}
	
	/**
	 * Only keys that contrastFilter handles give a meaningful result here.
	 */
	@Override
	public float getParameter(String key)
	{
		return contrastFilter.getParameter(key);
	}
	
	@Override
	public void setParameter(String key, float value)
	{
		contrastFilter.setParameter(key, value);
	}

}
