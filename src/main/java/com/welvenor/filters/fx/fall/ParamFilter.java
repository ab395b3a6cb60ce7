package com.welvenor.filters.fx.fall;

import android.opengl.GLES20;

import com.welvenor.cartoon.ResourceUtils;
import com.gles.GlslHelper;

public class ParamFilter extends project.android.imageprocessing.filter.a {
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
    protected String h() {
        return new StringBuilder().insert(0, ResourceUtils.decodeXorString("")).append(radius).append(GlslHelper.decode("")).append(ResourceUtils.decodeXorString("")).append(GlslHelper.decode("")).append(ResourceUtils.decodeXorString("")).append(GlslHelper.decode("")).append(ResourceUtils.decodeXorString("")).append(GlslHelper.decode("")).append(ResourceUtils.decodeXorString("")).append(GlslHelper.decode("")).append("").append(ResourceUtils.decodeXorString("")).append("").append(GlslHelper.decode("")).toString();
    }

    @Override
    protected void m() {
        super.m();
        strengthLocation = GLES20.glGetUniformLocation(d_3, "");
        thresholdLocation = GLES20.glGetUniformLocation(d_3, "");
    }

    @Override
    protected void p() {
        super.p();
        GLES20.glUniform1f(strengthLocation, strength);
        GLES20.glUniform1f(thresholdLocation, threshold);
    }
}
