/*
 * Chains a ColorAdjustFilter, a SketchFilter, a stage of class j built from fixed curve points and
 * a stage of class i that takes the contrast value, and hands the group itself to the last stage.
 * setParameter and getParameter map four FilterEffect keys onto these stages. They also keep
 * scaled copies in the threshold and contrast fields, so a read returns the last written value
 * after rescaling.
 */
package com.welvenor.filters.fx.curve;

import android.content.Context;
import android.graphics.Point;

import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.cartoon.ColorAdjustFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import project.android.imageprocessing.filter.colour.i;
import project.android.imageprocessing.filter.colour.j;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.h;
import project.android.imageprocessing.output.b;

public class CurveFilter extends GroupFilter {

	h colourFilter;
	i toneCurve;
	ColorAdjustFilter levelsFilter;
	

	float threshold = 0.003f;
	float contrast = 0.8f;

	public CurveFilter(Context context) {
		super();

		SketchFilter blurFilter = new SketchFilter(context,2f,2f);
		// All three points lie in the 0 to 255 range. y jumps from 0 to 255 between x 122 and x
		// 123, then stays at 255 up to x 255.
		Point[] defaultCurve = new Point[3];
		defaultCurve[0] = new Point(122,0);
		defaultCurve[1] = new Point(123,255);
		defaultCurve[2] = new Point(255,255);
		j toneCurveFilter = new j(defaultCurve,defaultCurve,defaultCurve,defaultCurve);
		levelsFilter = new ColorAdjustFilter();
		toneCurve = new i(contrast);
		colourFilter = new h(threshold);

		levelsFilter.a(blurFilter);
		blurFilter.a((b) toneCurveFilter);
		toneCurveFilter.a((b) toneCurve);
		toneCurve.a(this);

		b(levelsFilter);
		a(blurFilter);
		a(toneCurveFilter);
		c(toneCurve);
	}

	@Override
	public void setParameter(String propertyName, float value) {
		
		if(propertyName.equals(FilterEffect.levelsKey)) {			
			// Stored as value/1000, so a value of 3 gives the default 0.003. getParameter
			// multiplies by 1000 to give back 3.
			threshold = value/1000f;
			colourFilter.a(threshold);
		} else 
		if(propertyName.equals(FilterEffect.contrastKey)) {			
			levelsFilter.setParameter(FilterEffect.saturationKey, value);
		} else 
		if(propertyName.equals(FilterEffect.brightnessKey)) {
			levelsFilter.setParameter(FilterEffect.brightnessKey, value);
		} else 
		if(propertyName.equals(FilterEffect.saturationKey)) {
			// Stored as value/10, so a value of 8 gives the default 0.8. getParameter multiplies
			// by 10.
			contrast = value/10f;
			toneCurve.a(contrast);
		}
		
	}
	
	@Override
	public float getParameter(String propertyName) {
		if(propertyName.equals(FilterEffect.levelsKey)) {
			return threshold*1000;
		}
		if(propertyName.equals(FilterEffect.contrastKey)) {
			return levelsFilter.getParameter(FilterEffect.saturationKey);
		}
		if(propertyName.equals(FilterEffect.brightnessKey)) {
			return levelsFilter.getParameter(FilterEffect.brightnessKey);
		}
		if(propertyName.equals(FilterEffect.saturationKey)) {
			return contrast*10;
		}
		// Unknown keys read as 0, and setParameter ignores them.
		return 0;
	}
}
