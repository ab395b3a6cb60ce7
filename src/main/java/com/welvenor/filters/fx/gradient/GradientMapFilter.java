/*
 * Replaces LutFilter's shader with one that samples the gradient drawable along its middle row at
 * x equal to the pixel's luma, then adds u_Brightness. This shader declares none of LutFilter's
 * other uniforms.
 */
package com.welvenor.filters.fx.gradient;

import android.content.Context;

import com.welvenor.filters.cartoon.LutFilter;

// Maps each pixel's lightness to the colour at that place of a gradient drawable.
public class GradientMapFilter extends LutFilter {

    public GradientMapFilter(Context context, int gradient) {
        super(context, gradient);
    }

    @Override
    protected String getFragmentShader() {
        // Example: white has luma 1 and takes the gradient's right end, black its left. Of the bar
        // keys only brightness changes the output here.
        return "precision mediump float;uniform sampler2D u_Texture0;uniform sampler2D u_Texture1;varying vec2 v_TexCoord;uniform float u_Brightness;"
                + "void main(){vec4 c=texture2D(u_Texture0,v_TexCoord);float l=dot(c.rgb,vec3(0.299,0.587,0.114));"
                + "gl_FragColor=vec4(texture2D(u_Texture1,vec2(l,0.5)).rgb+u_Brightness,c.a);}";
    }
}
