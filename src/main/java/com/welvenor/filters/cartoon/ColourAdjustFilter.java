/*
 * Holds brightness, contrast and saturation for a single shader pass. The uniform locations are
 * looked up once after the program is built, and the three values are uploaded on every pass.
 * setParameter maps caller values onto shader ranges and getParameter inverts each mapping, while
 * the plain setters store shader values as given, with no scaling.
 */
package com.welvenor.filters.cartoon;

import android.opengl.GLES20;
import com.welvenor.effects.FilterEffect;
import com.gles.ShaderLookup;
import project.android.imageprocessing.filter.BasicFilter;

public class ColourAdjustFilter extends BasicFilter {

    /**
     * The defaults are neutral shader values. In caller units they read as 5 for brightness, 10
     * for saturation and about 3.33 for contrast.
     */
    private float brightness = 0.0f;
    private float contrast = 1.0f;
    private float saturation = 1.0f;


    private int saturationLoc;
    private int contrastLoc;
    private int brightnessLoc;

    @Override
    protected String getFragmentShader() {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        return ShaderLookup.decodeString(sb.toString());
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
       saturationLoc = GLES20.glGetUniformLocation(programHandle, "u_Saturation");
        contrastLoc = GLES20.glGetUniformLocation(programHandle, "u_Contrast");
        brightnessLoc = GLES20.glGetUniformLocation(programHandle, "u_Brightness");
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
       GLES20.glUniform1f(saturationLoc, saturation);
        GLES20.glUniform1f(contrastLoc, contrast);
        GLES20.glUniform1f(brightnessLoc, brightness);
    }

    @Override
    public void setParameter(String key, float value) {
        // The checks are separate ifs, but each key matches at most one of them. Examples:
        // brightness 0 to 10 maps to -0.3 to 0.3, and contrast 0 to 10 maps to 0.5 to 2.0.
        if (key.equals(FilterEffect.saturationKey)) {
            saturation=value*0.1f;
        }

        if (key.equals(FilterEffect.brightnessKey)) {
            brightness=value*0.06f-0.3f;
        }

        if (key.equals(FilterEffect.contrastKey)) {
            contrast=value*0.15f+0.5f;
        }
    }

    @Override
    public float getParameter(String key) {
        if (key.equals(FilterEffect.saturationKey)) {
            return saturation/0.1f;
        }

        if (key.equals(FilterEffect.brightnessKey)) {
            return (brightness+0.3f)/0.06f;
        }

        if (key.equals(FilterEffect.contrastKey)) {
            return (contrast-0.5f)/0.15f;
        }

        return 0;
    }

    public void setSaturation(float value) {
        saturation= value;

    }

    public void setBrightness(float value) {
        brightness= value;
    }

    public void setContrast(float value) {
        contrast= value;
    }
}
