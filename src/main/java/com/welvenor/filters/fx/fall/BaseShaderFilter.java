package com.welvenor.filters.fx.fall;

import com.welvenor.cartoon.XorStringDecoderB;

public class BaseShaderFilter extends project.android.imageprocessing.filter.a {

    public BaseShaderFilter() {
        super();
    }

    @Override
    protected String h() {
        return XorStringDecoderB.decodeString("");
    }
}
