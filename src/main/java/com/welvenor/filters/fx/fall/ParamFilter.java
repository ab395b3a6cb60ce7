/*
 * Fragment filter whose shader source is assembled at runtime with the constructor's radius
 * inserted as text. Strength and threshold are sent as float uniforms instead: initShaderHandles
 * looks up their locations using programHandle after the base setup, and passShaderValues uploads
 * them after the base values.
 */
package com.welvenor.filters.fx.fall;

import android.opengl.GLES20;

import com.welvenor.cartoon.ResourceUtils;
import com.gles.GlslHelper;

public class ParamFilter extends project.android.imageprocessing.filter.BasicFilter {
    private float strength;
    private int strengthLocation;
    private float threshold;
    private int thresholdLocation;
    private int radius;

    public ParamFilter(int radius, float strength, final float threshold) {
        super();
        this.strength = strength;
        this.radius = radius;
        this.threshold = threshold;
    }

    @Override
    protected String getFragmentShader() {
        // The integer radius is appended as decimal text, so a radius of 1 is written into the
        // shader source as 1.
        return new StringBuilder().insert(0, ResourceUtils.decodeXorString("")).append(radius).append(GlslHelper.decode("")).append(ResourceUtils.decodeXorString("")).append(GlslHelper.decode("")).append(ResourceUtils.decodeXorString("")).append(GlslHelper.decode("")).append(ResourceUtils.decodeXorString("")).append(GlslHelper.decode("")).append(ResourceUtils.decodeXorString("")).append(GlslHelper.decode("")).append("").append(ResourceUtils.decodeXorString("")).append("").append(GlslHelper.decode("")).toString();
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        // These lookups must follow the base call, since they query programHandle; a name the
        // shader lacks yields -1, and GL ignores uploads to -1.
        strengthLocation = GLES20.glGetUniformLocation(programHandle, "");
        thresholdLocation = GLES20.glGetUniformLocation(programHandle, "");
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(strengthLocation, strength);
        GLES20.glUniform1f(thresholdLocation, threshold);
    }
}
