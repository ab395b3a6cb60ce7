/*
 * Emits a fixed fragment shader whose only variation is the optional grey step, chosen once in the
 * constructor. The colour is then scaled per channel: red kept, green to 90 percent, blue to 75.
 */
package com.welvenor.filters.cartoon;

import project.android.imageprocessing.filter.BasicFilter;

// Tints the picture warm; made grey first when asked.
public class TintFilter extends BasicFilter {

    private final boolean grey;

    public TintFilter() {
        this(false);
    }

    public TintFilter(boolean grey) {
        this.grey = grey;
    }

    @Override
    protected String getFragmentShader() {
        // Example: white comes out as (1, 0.9, 0.75); with grey on, pure red first becomes grey
        // 0.299.
        return "precision mediump float;uniform sampler2D u_Texture0;varying vec2 v_TexCoord;"
                + "void main(){vec4 c=texture2D(u_Texture0,v_TexCoord);"
                + (grey ? "c.rgb=vec3(dot(c.rgb,vec3(0.299,0.587,0.114)));" : "")
                + "gl_FragColor=vec4(c.rgb*vec3(1.0,0.9,0.75),c.a);}";
    }
}
