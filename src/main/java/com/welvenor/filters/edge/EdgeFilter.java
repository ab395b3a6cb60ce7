/*
 * Builds a fixed five-stage filter group whose last stage links back to this group, and exposes
 * only the ColorAdjustFilter stage's parameters. The constructor creates every stage, links each
 * to the next, then passes the stages to the inherited group methods. setParameter and
 * getParameter forward every key to that one stage, so the other four stages keep the values given
 * in the constructor.
 */
package com.welvenor.filters.edge;

import android.content.Context;

import com.welvenor.filters.cartoon.ColorAdjustFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import project.android.imageprocessing.filter.colour.f;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.a;
import project.android.imageprocessing.filter.processing.g;
import project.android.imageprocessing.output.b;

public class EdgeFilter extends GroupFilter {
	
	/**
	 * Kept as a field because both parameter methods forward to it long after construction.
	 */
	ColorAdjustFilter chain;
	
	public EdgeFilter(Context context)
	{
		chain = new ColorAdjustFilter();
		
		a mainFilter = new a(-2f, 1);
		
		g mainBlur = new g(1, 8.0f, 0.04f);
		
		SketchFilter boosterFilter = new SketchFilter(context, 2.0f, 2.0f);
		
		f colourAdjustFilter = new f(0.4f);
		
		// main -> chain -> blur -> booster -> colour adjust -> this
		mainFilter.a(chain);
		chain.a(mainBlur);
		
		mainBlur.a(boosterFilter);
		boosterFilter.a((b) colourAdjustFilter);
		
		colourAdjustFilter.a(this);
		
		b(mainFilter);
		
		a(chain);
		a(mainBlur);
		a(boosterFilter);
		c(colourAdjustFilter);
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
