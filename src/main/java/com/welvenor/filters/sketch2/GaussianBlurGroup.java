/*
 * Two-input stage whose sigma can change at any time through setSigma; the current value is
 * uploaded as u_Sigma on every passShaderValues call.
 */
package com.welvenor.filters.sketch2;

import android.opengl.GLES20;

import project.android.imageprocessing.filter.MultiInputFilter;

public class GaussianBlurGroup extends MultiInputFilter {

	public GaussianBlurGroup() {
		// Requests two inputs, which SketchFilter fills at indices 0 and 1.
		super(2);
	}

	private float sigma;
	
	public void setSigma(float paramFloat) {
		this.sigma = paramFloat;
	}

	@Override
	protected String getFragmentShader() {
		return com.welvenor.cartoon.RewardedAdManager.decodeString("");
	}
	
	private int uSigmaLocation;

	@Override
	protected void initShaderHandles() {
		super.initShaderHandles();
		uSigmaLocation = GLES20.glGetUniformLocation(programHandle, "u_Sigma");
	}
	@Override
	protected void passShaderValues() {
		super.passShaderValues();
		GLES20.glUniform1f(uSigmaLocation, this.sigma);
	}
	
	public float getSigma() {
		return this.sigma;
	}
}
