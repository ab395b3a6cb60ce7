/*
 * Supplies a fragment shader, produced by a decoding helper, to the base filter it extends.
 */
package com.welvenor.filters.fx.fall;

import com.welvenor.cartoon.XorStringDecoderB;

public class BaseShaderFilter extends project.android.imageprocessing.filter.BasicFilter {

    public BaseShaderFilter() {
        super();
    }

    @Override
    protected String getFragmentShader() {
        return XorStringDecoderB.decodeString("");
    }
}
