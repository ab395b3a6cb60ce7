/*
 * Single-input FilterChain stage whose blur value is fixed at construction and sent to the shader
 * as u_Sigma on each pass.
 */
package com.welvenor.filters.sketch2;

import android.opengl.GLES20;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class GaussianBlurFilter extends FilterChain {

	private float sigma;
	
    public GaussianBlurFilter(float sigma) {
    	this.sigma = sigma;
    }

    @Override
    public void a(int texture, GLTextureOutputRenderer preFilter, boolean newData){
        if(newData){
            markAsDirty();	
        }
        texture_in = texture;
		setWidth(preFilter.getWidth());
		setHeight(preFilter.getHeight());
		drawFrame();
    }
    
	@Override
	protected String getFragmentShader() {
		return com.welvenor.cartoon.CartoonFileManager.decodeString("");
	}
	
	private int uSigmaLocation;

	@Override
	protected void initShaderHandles() {
		super.initShaderHandles();
		// Looked up after super so programHandle exists; a missing uniform gives location -1,
		// which GL ignores on upload.
		uSigmaLocation = GLES20.glGetUniformLocation(programHandle, "u_Sigma");
	}
	
	@Override
	protected void passShaderValues() {
		super.passShaderValues();
		GLES20.glUniform1f(uSigmaLocation, this.sigma);
	}
	
}
