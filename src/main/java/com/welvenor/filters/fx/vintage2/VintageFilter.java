/*
 * Runs a fixed chain of desaturateFilter, the g parameter stage, a SketchFilter blur, a LutFilter
 * loaded from lut_vintage, ToonShaderFilter and simpleDiscreteAlgorithmFilter, with the last one
 * handed to c. The blur and the LUT are kept as fields so callers can tune them by key. Fuzziness
 * reaches the blur, while contrast, brightness and saturation reach the LUT.
 */
package com.welvenor.filters.fx.vintage2;

import android.content.Context;

import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.cartoon.LutFilter;
import com.welvenor.filters.fx.toon.ToonShaderFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;

public class VintageFilter extends GroupFilter {

	public VintageFilter(Context ctx) {
		super();
		g paramFilter = new g(1, 20.0f, 0.06f);
		blurFilter = new SketchFilter(ctx, 2,2);

		project.android.imageprocessing.filter.processing.a desaturateFilter = new project.android.imageprocessing.filter.processing.a(
				-2f, 1);
		lutFilter = new LutFilter(ctx, R.drawable.lut_vintage);
		// Starting LUT settings, applied before the stages are linked; later contrast and
		// brightness writes through setParameter replace the last two.
		lutFilter.setIntensity(1.0f);
		lutFilter.setContrast(1.3f);
		lutFilter.setBrightness(0.1f);

		ToonShaderFilter toonFilter = new ToonShaderFilter();
		project.android.imageprocessing.filter.effect.a simpleDiscreteAlgorithmFilter = new project.android.imageprocessing.filter.effect.a(
				1, 2.0f);


		b(desaturateFilter);
		desaturateFilter.a(paramFilter);
		paramFilter.a(blurFilter);
		blurFilter.a((project.android.imageprocessing.output.b) lutFilter);
		lutFilter.a((project.android.imageprocessing.output.b) toonFilter);
		toonFilter.a(simpleDiscreteAlgorithmFilter);
		simpleDiscreteAlgorithmFilter.a(this);


		a(blurFilter);
		a(paramFilter);
		a(lutFilter);
		a(toonFilter);

		c(simpleDiscreteAlgorithmFilter);

	}

	SketchFilter blurFilter;
	LutFilter lutFilter;

	/**
	 * Unlike RangeFilter and RoughFilter, a fuzziness read here comes from the blur rather than
	 * the LUT.
	 */
	@Override
	public float getParameter(String paramString) {
		if (paramString.equals(FilterEffect.fuzzinessKey)) {
			return blurFilter.getParameter(paramString);
		}
		if (paramString.equals(FilterEffect.contrastKey)) {
			return lutFilter.getParameter(paramString);
		}
		if (paramString.equals(FilterEffect.brightnessKey)) {
			return lutFilter.getParameter(paramString);
		}
		if (paramString.equals(FilterEffect.saturationKey)) {
			return lutFilter.getParameter(paramString);
		}
		// Keys other than the four above read as 0 and are never passed to either stage.
		return 0;
	}

	/**
	 * Routes keys the same way getParameter does; an unmatched key is dropped with no effect and
	 * no error.
	 */
	@Override
	public void setParameter(String paramString, float paramFloat) {
		if (paramString.equals(FilterEffect.fuzzinessKey)) {
			blurFilter.setParameter(paramString, paramFloat);
			return;
		}
		if (paramString.equals(FilterEffect.contrastKey)) {
			lutFilter.setParameter(paramString, paramFloat);
			return;
		}
		if (paramString.equals(FilterEffect.brightnessKey)) {
			lutFilter.setParameter(paramString, paramFloat);
			return;
		}
		if (paramString.equals(FilterEffect.saturationKey)) {
			lutFilter.setParameter(paramString, paramFloat);
			return;
		}
	}
}
