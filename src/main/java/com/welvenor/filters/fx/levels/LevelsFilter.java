package com.welvenor.filters.fx.levels;

import android.opengl.GLES20;

import com.welvenor.cartoon.CartoonFileManager;

public class LevelsFilter extends project.android.imageprocessing.filter.a {
    private float levels;
    private int levelsLocation;

    public LevelsFilter(float levels) {
        this.levels = levels;
    }

    @Override
    protected String h() {
        return CartoonFileManager.decodeString("");
    }

    @Override
    protected void m() {
        super.m();
        this.levelsLocation = GLES20.glGetUniformLocation(this.d_3, "u_Levels");
    }

    @Override
    protected void p() {
        super.p();
        GLES20.glUniform1f(this.levelsLocation, this.levels);
    }
}
