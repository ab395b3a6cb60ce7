/*
 * Assembles a fixed group of five stages in the constructor: a colour stage with contrast raised
 * to 1.4, a SketchFilter, a g, a d, and a CompositeFilter over the sketch1 drawable. Every
 * parameter set or read on the group goes to the colour stage, so the other stages keep the values
 * fixed here.
 */
package com.welvenor.filters.fx.grain;

import android.content.Context;

import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.cartoon.ColourAdjustFilter;
import com.welvenor.filters.cartoon.CompositeFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.effect.d;
import project.android.imageprocessing.filter.processing.g;
import project.android.imageprocessing.output.b;

public class GrainFilter extends GroupFilter {
	
	/**
	 * The only stage kept in a field, because setParameter and getParameter forward to it.
	 */
	ColourAdjustFilter chain;
	
	public GrainFilter(Context context)
	{
		chain = new ColourAdjustFilter();
		chain.setContrast(1.4f);
		
		g edgeFilter = new g(1, 5.0f, 0.03f);
		
		// Takes FilterEffect.sketchIntensity as it is when this group is built.
		CompositeFilter boosterFilter = new CompositeFilter(context, R.drawable.sketch1, 2, FilterEffect.sketchIntensity, true, 4);
		
		d levelsFilter = new d(0.3f, 1.0f, 45.0f);
		
		com.welvenor.filters.sketch2.SketchFilter sketchFilter = new com.welvenor.filters.sketch2.SketchFilter(context, 2.0f, 2.0f);
		
		// chain -> sketch -> edge -> levels -> booster -> this
		chain.a(sketchFilter);
		sketchFilter.a((b) edgeFilter);

		edgeFilter.a(levelsFilter);
		
		levelsFilter.a((b) boosterFilter);
		
		boosterFilter.a((b) this);
		
		// The head, chain, is passed to b and the tail, boosterFilter, to c; the three middle
		// stages go to a.
		b(chain);
		
		a(edgeFilter);
		a(sketchFilter);
		a(levelsFilter);
		c(boosterFilter);
	}
	
	@Override
	public void setParameter(String effectKey, float effectValue)
	{
		chain.setParameter(effectKey, effectValue);
	}
	
	@Override
	public float getParameter(String effectKey)
	{
		return chain.getParameter(effectKey);
	}
	
}
