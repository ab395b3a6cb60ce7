package com.welvenor.filters.sketch2;

import android.opengl.GLES20;

import project.android.imageprocessing.filter.f;

public class GaussianBlurGroup extends f {

	public GaussianBlurGroup() {
		super(2);
	}

	private float sigma;
	
	public void setSigma(float paramFloat) {
		this.sigma = paramFloat;
	}

	@Override
	protected void c() {
		System.currentTimeMillis();
		super.c();
		System.currentTimeMillis();
	}

	@Override
	protected String h() {
		return com.welvenor.cartoon.RewardedAdManager.decodeString("");
	}
	
	private int uSigmaLocation;

	@Override
	protected void m() {
		super.m();
		uSigmaLocation = GLES20.glGetUniformLocation(d_3, "u_Sigma");
	}
	@Override
	protected void p() {
		super.p();
		GLES20.glUniform1f(uSigmaLocation, this.sigma);
	}
	
	public float getSigma() {
		return this.sigma;
	}
}
