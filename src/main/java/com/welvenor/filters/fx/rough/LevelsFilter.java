/*
 * A single-pass shader filter that gives the fragment shader's u_Levels uniform a float fixed at
 * construction, uploading it on each pass.
 */
package com.welvenor.filters.fx.rough;

import android.opengl.GLES20;

import com.gles.ShaderSource;

public class LevelsFilter extends project.android.imageprocessing.filter.BasicFilter {

	private float levels;
	private int levelsLocation;


	public LevelsFilter(float levels) {
		this.levels = levels;
	}

	@Override
	protected String getFragmentShader() {
		return ShaderSource.a("");
	}

	@Override
	protected void initShaderHandles() {
		super.initShaderHandles();
		// If the shader declares no u_Levels, the location is -1, and OpenGL then ignores the
		// later glUniform1f without error.
		this.levelsLocation = GLES20.glGetUniformLocation(programHandle, "u_Levels");
	}

	@Override
	protected void passShaderValues() {
		super.passShaderValues();
		GLES20.glUniform1f(this.levelsLocation, levels);
	}


}
