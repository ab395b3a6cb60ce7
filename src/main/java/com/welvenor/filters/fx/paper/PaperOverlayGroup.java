/*
 * Assembles the paper look from two branches that meet in a blend filter. The first runs a
 * processing filter, a SketchFilter and a ColourAdjustFilter into a PaperTexture that carries the
 * paper3 drawable. The second starts at a colour filter built with (1). The blend output is handed
 * back to this group, and the group's parameters go only to the ColourAdjustFilter.
 */
package com.welvenor.filters.fx.paper;

import android.content.Context;

import com.welvenor.filters.cartoon.ColourAdjustFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.colour.i;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;

public class PaperOverlayGroup extends GroupFilter {
        SketchFilter scaleFilter;
        ColourAdjustFilter curveFilter;

        public PaperOverlayGroup(Context context) {

            g procFilter = new g(2, 1, 0.05f);

            scaleFilter = new SketchFilter(context, 2.f, 2.f);

            curveFilter = new ColourAdjustFilter();

            PaperTexture paperTexture = new PaperTexture(context, R.drawable.paper3);
            i colourFilter = new i(1);
            project.android.imageprocessing.filter.blend.b blendFilter = new project.android.imageprocessing.filter.blend.b();

            // processing -> sketch -> colour adjust -> paper texture -> blend
            procFilter.a(scaleFilter);
            scaleFilter.a((project.android.imageprocessing.output.b) curveFilter);
            curveFilter.a(paperTexture);
            paperTexture.a((project.android.imageprocessing.output.b) blendFilter);
            colourFilter.a(blendFilter);

            blendFilter.a((project.android.imageprocessing.output.b) this);

            // The paper-texture branch is registered with the blend at index 0 and the colour
            // branch at index 1. These match the two a(...) links made to the blend above.
            blendFilter.a(paperTexture, 0);
            blendFilter.a(colourFilter, 1);

            // Two branch heads, the colour filter and the processing filter, are each passed to
            // b(), while c() receives only the blend filter.
            b(colourFilter);
            b(procFilter);

            a(scaleFilter);
            a(curveFilter);
            a(paperTexture);
            c(blendFilter);

        }

        @Override
        public float getParameter(String name) {
            return curveFilter.getParameter(name);
        }

        @Override
        public void setParameter(String name, float value) {
            curveFilter.setParameter(name, value);
        }
    }
