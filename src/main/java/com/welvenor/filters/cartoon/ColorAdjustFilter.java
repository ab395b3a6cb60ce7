/*
 * Keeps brightness, contrast and saturation as shader-ready floats. setParameter maps caller
 * values into them and getParameter maps them back. initShaderHandles looks up the three uniform
 * locations and passShaderValues uploads the current floats, so the handles must be fetched before
 * any upload.
 */
package com.welvenor.filters.cartoon;

import android.opengl.GLES20;

import com.welvenor.effects.FilterEffect;
import com.gles.GlslHelper;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * Applies brightness, contrast and saturation through shader uniforms.
 * 
 */
public class ColorAdjustFilter extends BasicFilter {

    /**
     * Through getParameter these defaults read back as 5 for brightness, 10 for saturation and
     * about 3.33 for contrast.
     */
    private float brightness = 0.0f;
    private float contrast = 1.0f;
    private float saturation = 1.0f;
    private int saturationLocation;
    private int contrastLocation;
    private int brightnessLocation;

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        saturationLocation = GLES20.glGetUniformLocation(programHandle, "u_Saturation");
        contrastLocation = GLES20.glGetUniformLocation(programHandle, "u_Contrast");
        brightnessLocation = GLES20.glGetUniformLocation(programHandle, "u_Brightness");
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    protected String getFragmentShader() {
        return GlslHelper.decodeString(
                "");


    }

    /**
     * Uploads whatever the fields hold at call time, so a change made between calls shows at the
     * next upload.
     */
    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(saturationLocation, saturation);
        GLES20.glUniform1f(contrastLocation, contrast);
        GLES20.glUniform1f(brightnessLocation, brightness);
    }

    @Override
    public void setParameter(String location, float value) {

        if(location.equals(FilterEffect.brightnessKey)){

            // Linear map: 0 gives -0.3, 5 gives 0 and 10 gives 0.3.
            brightness = value * 0.06f - 0.3f;

        }

        if(location.equals(FilterEffect.saturationKey)){

            // 10 gives 1.0 and 0 gives 0.
            saturation = value * 0.1f ;

        }

        if(location.equals(FilterEffect.contrastKey)){

            // 0 gives 0.5 and 10 gives 2.0.
            contrast = value * 0.15f + 0.5f;

        }

    }

    @Override
    public float getParameter(String location) {

        if(location.equals(FilterEffect.brightnessKey)){

            return (brightness + 0.3f) / 0.06f;

        }

        if(location.equals(FilterEffect.saturationKey)){

            return  saturation / 0.1f;

        }

        if(location.equals(FilterEffect.contrastKey)){

            return (contrast - 0.5f) / 0.15f;

        }

        // Keys other than the three read as 0, and setParameter ignores them.
        return 0;
    }

    /**
     * Takes the raw shader value and skips the mapping that setParameter applies. getParameter
     * still reports it through the inverse map, so 0.3 here reads back as 10.
     */
    public void setBrightness(float x) {

        brightness = x;

    }

    public void setContrast(float x) {

        contrast = x;

    }



}
