/*
 * FilterChain stage that differs only in its fragment shader source.
 */
package com.welvenor.filters.sketch2;

public class TextureCopyFilter extends FilterChain {

	@Override
	protected String getFragmentShader() {
		return com.gles.ShaderLookup.decodeString("");
	}
}
