/*
 * Runs an image through a fixed five-stage chain ending in a LutFilter that feeds this group. Only
 * the SketchFilter and the LutFilter stay in fields, because the parameter methods send each key
 * to one of them.
 */
package com.welvenor.filters.fx.fairytale;

import android.content.Context;

import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.cartoon.LutFilter;
import com.welvenor.filters.cartoon.TintFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;
import project.android.imageprocessing.output.b;

public class FairyTaleFilter extends GroupFilter {
	SketchFilter glowFilter;
	LutFilter lutFilter;
	public FairyTaleFilter(Context context) {
		g sketchFilter = new g(2, 4f, 0.05f);
		TintFilter tintFilter = new TintFilter();
		project.android.imageprocessing.filter.colour.d saturationFilter = new project.android.imageprocessing.filter.colour.d(1.4f);
		
		glowFilter = new SketchFilter(context, 2f, 2f);
		lutFilter = new LutFilter(context, R.drawable.fairy_tale);
		
		
		
		// Each call passes a stage its successor, in the order g, saturation, tint, glow, LUT,
		// then this group.
		sketchFilter.a(saturationFilter);
		saturationFilter.a(tintFilter);
		tintFilter.a(glowFilter);
		glowFilter.a((b) lutFilter);
		lutFilter.a((b) this);
		
		// The first stage goes to b, the three middle stages go to a, and the last stage goes to
		// c.
		b(sketchFilter);
		a(tintFilter);		
		a(saturationFilter);		
		a(glowFilter);		
		c(lutFilter);
	}	
	
	@Override
	public void setParameter(String key, float value) {
		// Only the fuzziness key reaches glowFilter, and every other key goes to lutFilter; a null
		// key throws NullPointerException.
		if(key.equals(FilterEffect.fuzzinessKey)) {
			glowFilter.setParameter(key, value);
		} else {
			lutFilter.setParameter(key, value);
		}
	}

	@Override
	public float getParameter(String key) {
		if(key.equals(FilterEffect.fuzzinessKey)) {
			return glowFilter.getParameter(key);
		} else {
			return lutFilter.getParameter(key);
		}
	}
}
