/*
 * Runs a single chain with no blend. A processing filter built with (2, 2, 0.04f) leads into a
 * SketchFilter, an effect filter built with (2, 1f), a tone filter built with (-3, 1), and finally
 * a LutFilter loaded from lut_vamvaki. Each stage is handed to the next through a(...), and the
 * LUT is handed back to this group. Parameters go only to the LUT.
 */
package com.welvenor.filters.fx.tone;

import android.content.Context;

import com.welvenor.filters.cartoon.LutFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;
import project.android.imageprocessing.output.b;

public class ToneLutGroup extends GroupFilter {

        SketchFilter scaleFilter;
        LutFilter lutFilter;

        public ToneLutGroup (Context context) {

            project.android.imageprocessing.filter.effect.a effectFilter = new project.android.imageprocessing.filter.effect.a(2 , 1.f);

            g procFilter = new g(2, 2, 0.04f);

            scaleFilter = new SketchFilter(context, 2, 3);

            project.android.imageprocessing.filter.processing.a toneFilter = new project.android.imageprocessing.filter.processing.a(-3 , 1);

            // This LUT gets no setScale or setOffset call, unlike the LUTs in LutEffectGroup and
            // SoftLutGroup, so it keeps whatever values LutFilter starts with.
            lutFilter = new LutFilter(context, R.drawable.lut_vamvaki);

            // processing -> sketch -> effect -> tone -> LUT
            procFilter.a(scaleFilter);
            scaleFilter.a((b) effectFilter);
            effectFilter.a(toneFilter);
            toneFilter.a(lutFilter);

            lutFilter.a((b) this);

            b(procFilter);
            a(effectFilter);
            a(scaleFilter);
            a(toneFilter);
            c(lutFilter);

        }

        @Override
        public void setParameter(String name, float value) {
            lutFilter.setParameter(name, value);
        }

        @Override
        public float getParameter(String name) {
            return lutFilter.getParameter(name);
        }
    }
