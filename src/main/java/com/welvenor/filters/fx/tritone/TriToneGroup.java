/*
 * Chains a stage of class a, a ParamFilter, a SketchFilter and a TriToneShader, and hands the
 * group itself to the shader. The three colour setters forward straight to the shader, which sends
 * them the next time it passes its shader values. The generic parameter methods do nothing, and
 * every read returns 0.
 */
package com.welvenor.filters.fx.tritone;

import android.content.Context;

import com.welvenor.filters.fx.fall.ParamFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import project.android.imageprocessing.filter.GroupFilter;

public class TriToneGroup extends GroupFilter {

	TriToneShader shader;
	
	public TriToneGroup(Context context) {
		project.android.imageprocessing.filter.processing.a paramFilter1 = new project.android.imageprocessing.filter.processing.a(-2f, 1);
		SketchFilter paramFilter2 = new SketchFilter(context,2f,2f);	
		ParamFilter paramFilter3 = new ParamFilter(2, 8f, 0.03f);
		shader = new TriToneShader();
		paramFilter1.a(paramFilter3);
		paramFilter3.a(paramFilter2);
		paramFilter2.a((project.android.imageprocessing.output.b) shader);
		shader.a(this);

		b(paramFilter1);
		a(paramFilter3);
		a(paramFilter2);
		c(shader);
	}

	public void setDarkColour(int r, int g, int b) {
		shader.setDarkColour(r,g,b);
	}
	
	public void setLightColour(int r, int g, int b) {
		shader.setLightColour(r,g,b);
	}
	
	public void setMediumColour(int r, int g, int b) {
		shader.setMediumColour(r,g,b);
	}

	/**
	 * Any key is ignored here. Colours change only through the three colour setters.
	 */
	@Override
	public void setParameter(String propertyName, float value) {
	}

	@Override
	public float getParameter(String propertyName) {
		return 0;
	}
	
	
}
