/*
 * Builds a fixed three-stage chain: a LutFilter loaded from lut_vamvaki, an effect filter built
 * with (2, 2f), then a SoftPaperGroup. Each stage is handed to the next through its a(...) call,
 * and the last stage is handed back to this group. Only the LUT is tunable from outside.
 */
package com.welvenor.filters.fx.soft;

import android.content.Context;

import com.welvenor.filters.cartoon.LutFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;

public class SoftLutGroup extends GroupFilter {
        LutFilter lutFilter;
        SoftPaperGroup paperGroup;

        public SoftLutGroup(Context context) {
            lutFilter = new LutFilter(context, R.drawable.lut_vamvaki);

            // Scale 1.3 and offset -0.1 are set once here, before any stage is linked.
            lutFilter.setScale(1.3f);
            lutFilter.setOffset(-0.1f);

            project.android.imageprocessing.filter.effect.a effectFilter = new project.android.imageprocessing.filter.effect.a(2, 2f);
            paperGroup = new SoftPaperGroup(context);

            lutFilter.a((project.android.imageprocessing.output.b) effectFilter);
            effectFilter.a(paperGroup);
            paperGroup.a((project.android.imageprocessing.output.b) this);

            b(lutFilter);
            a(effectFilter);
            c(paperGroup);
        }

        @Override
        public void setParameter(String name, float fve) {
            // SoftPaperGroup's setParameter, which targets its ColourAdjustFilter, is not reached
            // through this group.
            lutFilter.setParameter(name, fve);
        }

        @Override
        public float getParameter(String name) {
            return lutFilter.getParameter(name);
        }
    }
