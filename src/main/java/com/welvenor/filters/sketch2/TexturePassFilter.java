/*
 * FilterChain stage that supplies only its own fragment shader source.
 */
package com.welvenor.filters.sketch2;

public class TexturePassFilter extends FilterChain {

    @Override
    protected String getFragmentShader() {
        return com.gles.ShaderDecoder.decodeString("");
    }

}
