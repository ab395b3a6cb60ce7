/*
 * Chains five filters, from an effect.a stage through a LutFilter, a g stage and a
 * PaintOverlayFilter to a SketchFilter that feeds this group. Every parameter is forwarded to the
 * LutFilter.
 */
package com.welvenor.filters.fx.painting;

import android.content.Context;

import com.welvenor.filters.cartoon.LutFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;
import project.android.imageprocessing.output.b;

public class PaintLutFilter extends GroupFilter{

	public PaintLutFilter(Context context) {
		project.android.imageprocessing.filter.effect.a inverseFilter = new project.android.imageprocessing.filter.effect.a(2, 3f);
		lutFilter = new LutFilter(context, R.drawable.lut_malako);
		g sketchFilter = new g(1, 2f, 0.03f);
		paintFilter = new PaintOverlayFilter(context, R.drawable.paint1, 3);
		SketchFilter sketchFilter2 = new SketchFilter(context, 1f, 2f);
		
		// Each call passes a stage its successor, so the paint overlay sits fourth, between the g
		// stage and sketchFilter2.
		inverseFilter.a(lutFilter);
		lutFilter.a((b) sketchFilter);
		sketchFilter.a(paintFilter);
		paintFilter.a((b) sketchFilter2);
		sketchFilter2.a((b) this);
		
		b(inverseFilter);
		a(lutFilter);
		a(sketchFilter);
		a(sketchFilter2);
		a(paintFilter);
		// sketchFilter2, the last stage, is passed to c here as well as to a above.
		c(sketchFilter2);
	}

	@Override
	public void setParameter(String key, float value) {
		// All keys go to lutFilter, so the other stages keep their constructor values.
		lutFilter.setParameter(key, value);
	}

	@Override
	public float getParameter(String key) {
		return lutFilter.getParameter(key);
	}

	LutFilter lutFilter;
	PaintOverlayFilter paintFilter;
	
}
