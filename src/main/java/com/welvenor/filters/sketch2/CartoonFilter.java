/*
 * Builds a cartoon effect group: a tone stage, an edge stage and a SketchFilter are created and
 * handed to one another and to the group in that order, with sigma 2 and px 2.0 passed to the
 * sketch stage.
 */
package com.welvenor.filters.sketch2;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.a;
import project.android.imageprocessing.filter.processing.g;

public class CartoonFilter extends GroupFilter {

	SketchFilter sketchFilter;
	
	a toneFilter;
	
	float sigma;
	
	public CartoonFilter(Context context) {
		toneFilter    = new a(-1f, 1);
		sigma         = 2f;
		sketchFilter  = new SketchFilter(context, 2.0f, sigma);
		g edgeFilter = new g(1, 2.0f, 0.03f);
		
		toneFilter.a(edgeFilter);
		edgeFilter.a(sketchFilter);
		sketchFilter.a((project.android.imageprocessing.output.b) this);

		b(toneFilter);
		a(edgeFilter);
		c(sketchFilter);
	}
	
	@Override
	public void setParameter(String key, float value) {
		// The value is kept in sigma and forwarded with its key, but SketchFilter.setParameter
		// ignores both.
		this.sigma = value;
		sketchFilter.setParameter(key, value);
	}

	@Override
	public float getParameter(String key) {
		// Returns 0 for any key, whatever sigma holds.
		return 0.f;
	}
}
