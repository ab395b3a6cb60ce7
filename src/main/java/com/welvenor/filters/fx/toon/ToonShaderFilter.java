/*
 * Single-input filter whose fragment shader source comes from com.serenegiant.glutils.b.a.
 */
package com.welvenor.filters.fx.toon;

public class ToonShaderFilter extends project.android.imageprocessing.filter.BasicFilter {

	@Override
	protected String getFragmentShader() {
		return com.serenegiant.glutils.b.a((Object) "");
	}

}
