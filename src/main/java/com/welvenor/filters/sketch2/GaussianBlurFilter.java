package com.welvenor.filters.sketch2;

import android.opengl.GLES20;

import project.android.imageprocessing.input.b;

public class GaussianBlurFilter extends FilterChain {

	private float sigma;
	
    public GaussianBlurFilter(float sigma) {
    	this.sigma = sigma;
    }

    @Override
    public void a(int texture, b preFilter, boolean newData){
        if(newData){
            t();	
        }
        j = texture;
		e(preFilter.k());
		d(preFilter.i());
		o();
    }
    
	@Override
	protected String h() {
		return com.welvenor.cartoon.CartoonFileManager.decodeString("");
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
	
}
