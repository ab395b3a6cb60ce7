/*
 * Builds two branches that meet in blend filter class a. The first runs a processing filter, a
 * SketchFilter and a ColourAdjustFilter into a TextureOverlayFilter carrying the paper3 drawable.
 * The second starts at a colour filter built with (1). The blend output is handed back to this
 * group. Parameters set on the group go only to the ColourAdjustFilter.
 */
package com.welvenor.filters.fx.soft;

import android.content.Context;

import com.welvenor.filters.cartoon.ColourAdjustFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.colour.i;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;

public class SoftPaperGroup extends GroupFilter {
        SketchFilter scaleFilter;
        ColourAdjustFilter curveFilter;

        public SoftPaperGroup(Context context) {

            g procFilter = new g(2, 1, 0.05f);

            scaleFilter = new SketchFilter(context, 2.f, 2.f);

            curveFilter = new ColourAdjustFilter();

            // TextureOverlayFilter and PaperTexture both key BitmapCache by resource id. Using
            // paper3 here therefore reuses the bitmap if either class has already decoded it.
            TextureOverlayFilter textureOverlayFilter = new TextureOverlayFilter(context, R.drawable.paper3);
            i colourFilter = new i(1);
            project.android.imageprocessing.filter.blend.a blendFilter = new project.android.imageprocessing.filter.blend.a();

            // processing -> sketch -> colour adjust -> texture overlay -> blend
            procFilter.a(scaleFilter);
            scaleFilter.a((project.android.imageprocessing.output.b) curveFilter);
            curveFilter.a(textureOverlayFilter);

            textureOverlayFilter.a((project.android.imageprocessing.output.b) blendFilter);
            colourFilter.a(blendFilter);

            blendFilter.a((project.android.imageprocessing.output.b) this);

            // The overlay branch is registered with the blend at index 0 and the colour branch at
            // index 1, in line with the two a(...) links above.
            blendFilter.a(textureOverlayFilter, 0);
            blendFilter.a(colourFilter, 1);

            // Both branch heads, the colour filter and the processing filter, go to b(), while the
            // blend filter alone goes to c().
            b(colourFilter);
            b(procFilter);

            a(scaleFilter);
            a(curveFilter);
            a(textureOverlayFilter);
            c(blendFilter);

        }

        @Override
        public void setParameter(String name, float value) {
            curveFilter.setParameter(name, value);
        }

        @Override
        public float getParameter(String name) {
            return curveFilter.getParameter(name);
        }
    }
