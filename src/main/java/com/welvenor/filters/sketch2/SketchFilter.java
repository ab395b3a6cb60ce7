/*
 * Chooses its internal graph by the isGles3 flag: without it, three stages are chained in series;
 * with it, TexturePassFilter, GaussianBlurFilter and TextureCopyFilter are chained and, with
 * toneFilter1, handed to a GaussianBlurGroup. Only the second path sets the blurFilter field.
 */
package com.welvenor.filters.sketch2;

import android.content.Context;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.a;

public class SketchFilter extends GroupFilter {

	GaussianBlurGroup blurFilter;

	public SketchFilter(Context context, float px, float sigma) {
		if (!com.serenegiant.glutils.b.isGles3) {
			a toneFilter1 = new a(-2.0f, 1);
			project.android.imageprocessing.filter.effect.a effectFilter = new project.android.imageprocessing.filter.effect.a(2, 1.0f);
			a toneFilter2 = new a(-0.0f, 1);
			toneFilter1.a(effectFilter);
			effectFilter.a(toneFilter2);
			toneFilter2.a(this);
			b(toneFilter1);
			a(effectFilter);
			c(toneFilter2);
		} else {
			TexturePassFilter sourceFilter = new TexturePassFilter();
			// This local shadows the blurFilter field and takes px, not sigma; CartoonFilter
			// passes 2.0 and 2 respectively.
			GaussianBlurFilter blurFilter = new GaussianBlurFilter(px);
			TextureCopyFilter copyFilter = new TextureCopyFilter();
			a toneFilter1 = new a(-4.0f, 1);
			this.blurFilter = new GaussianBlurGroup();
			this.blurFilter.setSigma(sigma);
			sourceFilter.a(blurFilter);
			blurFilter.a(copyFilter);
			toneFilter1.a(this.blurFilter);
			copyFilter.a(this.blurFilter);
			// toneFilter1 goes to index 0 and copyFilter to index 1, matching the two inputs the
			// group requested.
			this.blurFilter.a(toneFilter1, 0);
			this.blurFilter.a(copyFilter, 1);
			this.blurFilter.a((project.android.imageprocessing.output.b) this);
			b(sourceFilter);
			b(toneFilter1);
			a(blurFilter);
			a(copyFilter);
			c(this.blurFilter);
		}
	}

	@Override
	public float getParameter(String key) {
		// The field stays null when isGles3 was false, so that path reports 0.
		if(this.blurFilter != null){
			return blurFilter.getSigma();		
		} else {
			return 0.f;
		}
	}
	
	@Override
	public void setParameter(String key, float sigma) { 
		// no-op!
	}
}
