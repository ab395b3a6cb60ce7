/*
 * Builds one of two filter graphs, chosen by simple, and each ends in a two-input blend. Three
 * tunable values live in fields: tint, levels and strength. The constructor seeds the stages from
 * these fields, and setParameter updates a field and then pushes the new value to the stage built
 * from it, so the getters read the fields rather than the stages. Keys are scaled: saturation and
 * brightness by 10, and levels by an offset of 3.
 */
package com.welvenor.filters.fx.shade;

import android.content.Context;

import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.fx.fall.ParamFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import project.android.imageprocessing.filter.colour.g;
import project.android.imageprocessing.filter.colour.i;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.d;

public class ShadeFilterGroup extends GroupFilter
{
    g colourFilter;
    i mixFilter;
    d quantizeFilter;
    int levels = 5;
    float tint;
    /**
     * Field initializers run before the constructor body, so strength keeps 1.3 only in the simple
     * graph; the other branch overwrites it with 1.0.
     */
    float strength = 1.3f;

    public ShadeFilterGroup(Context context, boolean simple)
    {
        if (!simple) {
            tint = 0.5f;
            strength = 1.0f;
            colourFilter = new g(new float[]{tint, tint, tint}, 1.0f);
            SketchFilter sketchFilter = new SketchFilter(context, 2, 2);
            ParamFilter paramFilter = new ParamFilter(1, 8.f, 0.03f);
            quantizeFilter = new d(0.27f, 1, levels);

            colourFilter.a(sketchFilter);
            sketchFilter.a((project.android.imageprocessing.output.b) paramFilter);
            paramFilter.a(quantizeFilter);

            // Built with 1.0f, the value just assigned to strength, so getParameter reports
            // saturation 10 for this graph.
            mixFilter = new i(1.0f);

            project.android.imageprocessing.filter.blend.a blendFilter = new project.android.imageprocessing.filter.blend.a();
            quantizeFilter.a((project.android.imageprocessing.output.b) blendFilter);
            mixFilter.a(blendFilter);
            blendFilter.a((project.android.imageprocessing.output.b) this);
            blendFilter.a(quantizeFilter, 0);
            blendFilter.a(mixFilter, 1);

            b(colourFilter);
            b(mixFilter);
            a(quantizeFilter);
            a(sketchFilter);
            a(paramFilter);
            c(blendFilter);
        }
        else {
            tint = 0.6f;
            colourFilter = new g(new float[]{tint, tint, tint}, 1.0f);
            TintColourFilter tintColour = new TintColourFilter(context);
            quantizeFilter = new d(0.17f, 1, levels);

            project.android.imageprocessing.filter.blend.c_2 fChain = new project.android.imageprocessing.filter.blend.c_2();
            colourFilter.a(quantizeFilter);
            quantizeFilter.a((project.android.imageprocessing.output.b) fChain);
            tintColour.a((project.android.imageprocessing.output.b) fChain);
            fChain.a(quantizeFilter, 0);
            fChain.a(tintColour, 1);

            // Built with the default strength of 1.3, which getParameter reports as saturation 13.
            mixFilter = new i(strength );

            project.android.imageprocessing.filter.blend.a blendFilter = new project.android.imageprocessing.filter.blend.a();
            fChain.a((project.android.imageprocessing.output.b) blendFilter);
            mixFilter.a(blendFilter);
            blendFilter.a((project.android.imageprocessing.output.b) this);
            blendFilter.a(fChain, 0);
            blendFilter.a(mixFilter, 1);

            b(tintColour);
            b(colourFilter);
            b(mixFilter);
            a(quantizeFilter);
            a(fChain);
            c(blendFilter);
        }
    }

    @Override
    public float getParameter(String paramKey) {
        // A null paramKey throws NullPointerException here, and unknown keys fall through to
        // return 0.
        if (paramKey.equals(FilterEffect.saturationKey)) {
            return strength*10;
        }
        if (paramKey.equals(FilterEffect.levelsKey)) {
            // With the default of 5 levels, this returns 2.
            return levels-3;
        }
        if (paramKey.equals(FilterEffect.brightnessKey)) {
            return tint*10;
        }
        return 0;
    }

    @Override
    public void setParameter(String paramKey, float value) {
        if (paramKey.equals(FilterEffect.saturationKey)) {
            strength = value/10;
            mixFilter.a(strength);
            return;
        }
        if (paramKey.equals(FilterEffect.levelsKey)) {
            // The int cast truncates toward zero. For example, 1.9 gives (int) 4.9 = 4, so a later
            // getParameter returns 1, not 1.9.
            levels = (int) (value+3);
            quantizeFilter.a(levels);
            return;
        }
        if (paramKey.equals(FilterEffect.levelsKey)) {
            levels = (int) (value+3);
            quantizeFilter.a(levels);
            return;
        }
        if (paramKey.equals(FilterEffect.brightnessKey)) {
            // For example, 6 gives a tint of 0.6, the simple graph's starting value, applied
            // equally to all three components as in the constructor's array.
            tint = value/10;
            colourFilter.a(tint, tint, tint);
            return;
        }
    }
}
