package com.welvenor.filters.fx.rough;

import android.opengl.GLES20;

import com.gles.ShaderSource;

public class LevelsFilter extends project.android.imageprocessing.filter.a {

	private float levels;
	private int levelsLocation;


	public LevelsFilter(float levels) {
		this.levels = levels;
	}

	@Override
	protected String h() {
		return ShaderSource.a("");
	}

	@Override
	protected void m() {
		super.m();
		this.levelsLocation = GLES20.glGetUniformLocation(d_3, "u_Levels");
	}

	@Override
	protected void p() {
		super.p();
		GLES20.glUniform1f(this.levelsLocation, levels);
	}


}
