/*
 * Runs frames through a LUT at intensity 1.6 and then, in order, an edge stage, a TextureOverlay
 * of the matte drawable, a SketchFilter, a vignette and a final g stage. Each stage is passed to
 * the a call of the one before it, and the last stage is passed this group. Parameter calls are
 * split by key: FilterEffect.fuzzinessKey goes to overlayFilter and any other key goes to
 * lutFilter.
 */
package com.welvenor.filters.fx.vintage;

import android.content.Context;

import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.cartoon.LutFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;

public class VintageGroup extends GroupFilter {
    LutFilter lutFilter;
    SketchFilter overlayFilter;

    public VintageGroup(Context context) {
        super();

        lutFilter = new LutFilter(context, R.drawable.lut_vintage);
        lutFilter.setIntensity(1.6f);

        TextureOverlay lutTextureOverlay = new TextureOverlay(context, R.drawable.matte);
        g hal = new g(1, 1f);
        // Kept as a field, unlike the other middle stages, because fuzziness reads and writes
        // reach it.
        overlayFilter = new SketchFilter(context, 2, 2);

        project.android.imageprocessing.filter.effect.a vignette = new project.android.imageprocessing.filter.effect.a(1,
                3f);
        g edge = new g(2, 2, 0.03f);

        lutFilter.a((project.android.imageprocessing.output.b) edge);
        edge.a(lutTextureOverlay);
        lutTextureOverlay.a((project.android.imageprocessing.output.b) overlayFilter);
        overlayFilter.a((project.android.imageprocessing.output.b) vignette);
        vignette.a(hal);

        hal.a(this);

        // Hand-off order differs from link order here: edge is passed to a after vignette,
        // although it sits right after lutFilter in the chain.
        b(lutFilter);
        a(lutTextureOverlay);
        a(overlayFilter);
        a(vignette);
        a(edge);
        c(hal);
    }


    @Override
    public void setParameter(String key, float value) {
        // key.equals throws NullPointerException on a null key before any filter is reached.
        if (key.equals(FilterEffect.fuzzinessKey)) overlayFilter.setParameter(key, value);
        else lutFilter.setParameter(key, value);
    }

    @Override
    public float getParameter(String key) {
        if (key.equals(FilterEffect.fuzzinessKey)) return overlayFilter.getParameter(key);
        return lutFilter.getParameter(key);
    }
}
