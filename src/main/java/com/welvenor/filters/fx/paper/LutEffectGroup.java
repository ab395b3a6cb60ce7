/*
 * Builds a fixed three-stage chain: a LutFilter loaded from the lut_vamvaki drawable, an effect
 * filter built with (2, 2f), then a PaperOverlayGroup. Each stage is handed to the next through
 * its a(...) call, and the last stage is handed back to this group. Only the LUT stage can be
 * tuned from outside.
 */
package com.welvenor.filters.fx.paper;

import android.content.Context;

import com.welvenor.filters.cartoon.LutFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;

public class LutEffectGroup extends GroupFilter {
        LutFilter lutFilter;
        PaperOverlayGroup paperGroup;

        public LutEffectGroup(Context context) {
            lutFilter = new LutFilter(context, R.drawable.lut_vamvaki);

            lutFilter.setScale(0.8f);
            lutFilter.setOffset(0.1f);

            project.android.imageprocessing.filter.effect.a effectFilter = new project.android.imageprocessing.filter.effect.a(2, 2f);
            paperGroup = new PaperOverlayGroup(context);

            lutFilter.a((project.android.imageprocessing.output.b) effectFilter);
            effectFilter.a(paperGroup);
            paperGroup.a((project.android.imageprocessing.output.b) this);

            b(lutFilter);
            a(effectFilter);
            c(paperGroup);
        }

        @Override
        public void setParameter(String name, float fve) {
            // Parameters reach only the LUT. PaperOverlayGroup's own setParameter, which targets
            // its ColourAdjustFilter, is never called through this group.
            lutFilter.setParameter(name, fve);
        }

        @Override
        public float getParameter(String name) {
            return lutFilter.getParameter(name);
        }
    }
