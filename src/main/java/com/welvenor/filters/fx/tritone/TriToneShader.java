/*
 * Holds three RGB colours for a fragment shader and uploads them as the uniforms u_LightColour,
 * u_MediumColour and u_DarkColour. initShaderHandles looks up the uniform locations on
 * programHandle, and passShaderValues then sends the current arrays. A setter call therefore shows
 * up the next time values are passed.
 */
package com.welvenor.filters.fx.tritone;

import android.opengl.GLES20;

public class TriToneShader extends project.android.imageprocessing.filter.BasicFilter {
	private float[] lightColour = new float[3];
	private float[] mediumColour = new float[3];
	private float[] darkColour = new float[3];

	private int lightColourLocation;
	private int mediumColourLocation;
	private int darkColourLocation;

	/**
	 * The defaults use a 0 to 255 scale and are sent unscaled, so the shader receives values such
	 * as 215 rather than a fraction.
	 */
	public TriToneShader() {
		lightColour[0] = 255f;
		lightColour[1] = 255f;
		lightColour[2] = 255f;

		mediumColour[0] = 215f;
		mediumColour[1] = 26f;
		mediumColour[2] = 33f;

		darkColour[0] = 1f;
		darkColour[1] = 48f;
		darkColour[2] = 76f;
	}

	public void setLightColour(int r, int g, int b) {
		lightColour[0] = r;
		lightColour[1] = g;
		lightColour[2] = b;
	}

	public void setDarkColour(int r, int g, int b) {
		darkColour[0] = r;
		darkColour[1] = g;
		darkColour[2] = b;
	}

	public void setMediumColour(int r, int g, int b) {
		mediumColour[0] = r;
		mediumColour[1] = g;
		mediumColour[2] = b;
	}

	@Override
	protected String getFragmentShader() {
		return com.serenegiant.glutils.a.a((Object) "");
	}

	@Override
	protected void initShaderHandles() {
		super.initShaderHandles();
		// A uniform that is missing from the program gives location -1, and GLES20 ignores
		// glUniform3f calls made on -1.
		lightColourLocation = GLES20.glGetUniformLocation(programHandle, "u_LightColour");
		mediumColourLocation = GLES20.glGetUniformLocation(programHandle, "u_MediumColour");
		darkColourLocation = GLES20.glGetUniformLocation(programHandle, "u_DarkColour");
	}

	@Override
	protected void passShaderValues() {
		super.passShaderValues();
		GLES20.glUniform3f(lightColourLocation, lightColour[0], lightColour[1], lightColour[2]);
		GLES20.glUniform3f(mediumColourLocation, mediumColour[0], mediumColour[1], mediumColour[2]);
		GLES20.glUniform3f(darkColourLocation, darkColour[0], darkColour[1], darkColour[2]);
	}
}
