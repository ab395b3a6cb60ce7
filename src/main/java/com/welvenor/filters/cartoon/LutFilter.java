/*
 * Holds six uniform values on the CPU side. Their locations are looked up once per program in
 * initShaderHandles, and all six are uploaded on every pass in passShaderValues. Saturation,
 * brightness and contrast are set through setParameter from a bar value and read back by the
 * inverse formulas in getParameter; the other values have direct setters. NAMES, locations and the
 * values array in passShaderValues must stay in the same order.
 */
package com.welvenor.filters.cartoon;

import android.content.Context;
import android.opengl.GLES20;
import com.welvenor.effects.FilterEffect;

// Maps the input's colours through a 512x512 lookup picture (8x8 tiles of 64), then scale/offset, contrast, brightness, saturation.
public class LutFilter extends LookupResourceFilter {

    private static final String[] NAMES = {"u_Intensity", "u_Scale", "u_Offset", "u_Contrast", "u_Brightness", "u_Saturation"};
    /**
     * With these defaults the lookup result passes through unchanged: full intensity, scale 1,
     * offset 0, contrast 1, brightness 0, saturation 1.
     */
    private float intensity = 1f, scale = 1f, offset = 0f, contrast = 1f, brightness = 0f, saturation = 1f;
    private final int[] locations = new int[NAMES.length];

    public LutFilter(Context context, int resourceId) {
        super(context, resourceId, 1);
    }

    @Override
    protected String getFragmentShader() {
        // Blue picks two neighbouring tiles (z from 0 to 63) and fract(z) blends them; red and
        // green address the point inside a tile, scaled by 0.123 and shifted by 0.001 to stay
        // within one tile. Example: blue 0.5 gives z 31.5, so tile 31 (column 7, row 3) and tile
        // 32 (column 0, row 4) are mixed half and half.
        return "precision mediump float;uniform sampler2D u_Texture0;uniform sampler2D u_Texture1;varying vec2 v_TexCoord;"
                + "uniform float u_Intensity;uniform float u_Scale;uniform float u_Offset;uniform float u_Contrast;uniform float u_Brightness;uniform float u_Saturation;"
                + "vec3 tile(float n,vec2 p){return texture2D(u_Texture1,vec2(mod(n,8.0),floor(n/8.0))*0.125+p).rgb;}"
                + "void main(){vec4 c=texture2D(u_Texture0,v_TexCoord);float z=c.b*63.0;vec2 p=c.rg*0.123+0.001;"
                + "vec3 r=mix(c.rgb,mix(tile(floor(z),p),tile(ceil(z),p),fract(z)),u_Intensity)*u_Scale+u_Offset;"
                + "r=(r-0.5)*u_Contrast+0.5+u_Brightness;r=mix(vec3(dot(r,vec3(0.299,0.587,0.114))),r,u_Saturation);"
                + "gl_FragColor=vec4(r,c.a);}";
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        // A name missing from a subclass shader gets location -1, and GLES ignores glUniform1f at
        // -1, so subclasses may drop uniforms.
        for (int k = 0; k < NAMES.length; k++) {
            locations[k] = GLES20.glGetUniformLocation(programHandle, NAMES[k]);
        }
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        float[] values = {intensity, scale, offset, contrast, brightness, saturation};
        for (int k = 0; k < NAMES.length; k++) {
            GLES20.glUniform1f(locations[k], values[k]);
        }
    }

    // Bar values as in ColourAdjustFilter: saturation value*0.1, brightness value*0.06-0.3, contrast value*0.15+0.5
    @Override
    public void setParameter(String key, float value) {
        // Keys are checked independently and an unknown key changes nothing. Example: bar value 10
        // gives saturation 1.0, brightness 0.3 and contrast 2.0; the defaults correspond to bars
        // of 10, 5 and about 3.33.
        if (key.equals(FilterEffect.saturationKey)) {
            saturation = value * 0.1f;
        }
        if (key.equals(FilterEffect.brightnessKey)) {
            brightness = value * 0.06f - 0.3f;
        }
        if (key.equals(FilterEffect.contrastKey)) {
            contrast = value * 0.15f + 0.5f;
        }
    }

    @Override
    public float getParameter(String key) {
        // Inverts the formulas of setParameter, so a get after a set returns the bar value up to
        // float rounding; unknown keys read 0.
        if (key.equals(FilterEffect.saturationKey)) {
            return saturation / 0.1f;
        }
        if (key.equals(FilterEffect.brightnessKey)) {
            return (brightness + 0.3f) / 0.06f;
        }
        if (key.equals(FilterEffect.contrastKey)) {
            return (contrast - 0.5f) / 0.15f;
        }
        return 0;
    }

    public void setIntensity(float value) {
        intensity = value;
    }

    public void setScale(float value) {
        scale = value;
    }

    public void setOffset(float value) {
        offset = value;
    }

    /**
     * These take shader values directly, skipping the bar mapping of setParameter.
     */
    public void setContrast(float value) {
        contrast = value;
    }

    public void setBrightness(float value) {
        brightness = value;
    }
}
