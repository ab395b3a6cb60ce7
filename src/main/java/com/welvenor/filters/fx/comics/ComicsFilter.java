/*
 * Builds a fixed five-stage filter chain in the constructor: a ColorAdjustFilter with contrast set
 * to 1.3, a stage of class a, a ParamFilter, a SketchFilter and a ShaderFilter that runs the
 * comics fragment shader read from raw resources. The group itself is handed to the last stage.
 * Parameter reads and writes go only to the first ColorAdjustFilter, so the later stages keep
 * their constructor settings.
 */
package com.welvenor.filters.fx.comics;

import android.content.Context;

import com.welvenor.cartoon.ResourceUtils;
import com.welvenor.filters.cartoon.ColorAdjustFilter;
import com.welvenor.filters.fx.fall.ParamFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.ShaderFilter;
import project.android.imageprocessing.filter.GroupFilter;

public class ComicsFilter extends GroupFilter {

	ColorAdjustFilter paramFilter = new ColorAdjustFilter();

	public ComicsFilter(Context context) {
		paramFilter.setContrast(1.3f);
		project.android.imageprocessing.filter.processing.a paramFilter1 = new project.android.imageprocessing.filter.processing.a(-2f, 1);
		com.welvenor.filters.sketch2.SketchFilter paramFilter2 = new com.welvenor.filters.sketch2.SketchFilter(context,2f,2f);
		// The ParamFilter settings depend on the static isGles3 flag, which is read once during
		// construction. A later change to the flag does not affect a filter that already exists.
		ParamFilter paramFilter3 = com.serenegiant.glutils.b.isGles3 ? 
				new ParamFilter(1, 20f, 0.02f) : new ParamFilter(1, 5f, 0.04f);
		ShaderFilter lookup = new ShaderFilter();
		lookup.setFragmentShader(ResourceUtils.readRawResource(context, R.raw.comics));
		paramFilter.a(paramFilter1);
		paramFilter1.a(paramFilter3);
		paramFilter3.a(paramFilter2);
		paramFilter2.a((project.android.imageprocessing.output.b) lookup);
		lookup.a(this);
		b(paramFilter);
		a(paramFilter1);
		a(paramFilter3);
		a(paramFilter2);
		c(lookup);
	}

	@Override
	public void setParameter(String propertyName, float value) {
		paramFilter.setParameter(propertyName, value);
	}
	
	@Override
	public float getParameter(String propertyName) {
		return paramFilter.getParameter(propertyName);
	}
}
