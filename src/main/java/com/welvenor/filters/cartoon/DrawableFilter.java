/*
 * Builds its fragment shader by splicing the blend() expression into a fixed template. The
 * template samples the picture as texture 0 and the drawable as texture 1 and keeps the picture's
 * alpha, so a subclass changes the effect by overriding blend alone.
 */
package com.welvenor.filters.cartoon;

import android.content.Context;

// Multiplies the picture by its drawable, strength times over.
public class DrawableFilter extends TextureBlendFilter {

    public DrawableFilter(Context context, int texture, int strength) {
        super(context, texture, strength);
    }

    @Override
    protected String getFragmentShader() {
        return "precision mediump float;uniform sampler2D u_Texture0;uniform sampler2D u_Texture1;varying vec2 v_TexCoord;"
                + "void main(){vec4 c=texture2D(u_Texture0,v_TexCoord);vec3 t=texture2D(u_Texture1,v_TexCoord).rgb;"
                + "gl_FragColor=vec4(" + blend() + ",c.a);}";
    }

    protected String blend() {
        // Example: with strength 2, a drawable texel of 0.5 scales the colour by 0.25, while white
        // texels leave it unchanged.
        return "c.rgb*pow(t,vec3(" + strength + "))";
    }
}
