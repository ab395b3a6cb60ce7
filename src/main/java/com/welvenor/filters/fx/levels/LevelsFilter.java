/*
 * Fragment-shader filter that sends one float, fixed when the filter is built, to the shader's
 * u_Levels uniform. The uniform's location is looked up after the base class sets up its handles,
 * and the value is sent again on every shader pass.
 */
package com.welvenor.filters.fx.levels;

import android.opengl.GLES20;

import com.welvenor.cartoon.CartoonFileManager;

public class LevelsFilter extends project.android.imageprocessing.filter.BasicFilter {
    private float levels;
    private int levelsLocation;

    public LevelsFilter(float levels) {
        this.levels = levels;
    }

    @Override
    protected String getFragmentShader() {
        return CartoonFileManager.decodeString("");
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        this.levelsLocation = GLES20.glGetUniformLocation(this.programHandle, "u_Levels");
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(this.levelsLocation, this.levels);
    }
}
