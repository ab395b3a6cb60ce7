/*
 * Builds one of two toon chains, chosen once in the constructor by
 * com.serenegiant.glutils.b.isGles3. Both chains end in toneFilter, then ToonShaderFilter, then
 * this group, and use the same contrast 1.5, saturation 1.6 and brightness 0.1. The GLES3 chain
 * runs bold, outline (20.0f, 0.02f), then SketchFilter blur. The other chain runs fuzzy, outline
 * (10.0f, 0.04f), then bold, and has no blur stage, so blurFilter stays null. Parameter access is
 * routed by key to toneFilter or blurFilter.
 */
package com.welvenor.filters.fx.toon;

import android.content.Context;

import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.cartoon.ColourAdjustFilter;
import com.welvenor.filters.fx.fall.ParamFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import project.android.imageprocessing.filter.GroupFilter;

public class ToonGroup extends GroupFilter {
	ColourAdjustFilter toneFilter;
	SketchFilter blurFilter;

	public ToonGroup(Context context) {	
		
		// variant with a blur stage and a stronger outline
		if(com.serenegiant.glutils.b.isGles3)
		{
			// Outline
			ParamFilter outlineFilter = new ParamFilter(1, 20.0f, 0.02f);
			
			// Blur
			blurFilter = new SketchFilter(context, 2.0f, 2.0f);
	
			// Bold
			project.android.imageprocessing.filter.processing.a boldFilter = new project.android.imageprocessing.filter.processing.a(-1.5f, 1);
			
			// Adjustments
			toneFilter = new ColourAdjustFilter();
	    	toneFilter.setContrast(1.5f);
	    	toneFilter.setSaturation(1.6f);
	    	toneFilter.setBrightness(0.1f);
			
	    	// Shader
			ToonShaderFilter toonShaderFilter = new ToonShaderFilter();
			
			// pipeline
			boldFilter.a(outlineFilter);
			// Here the blur comes after the outline, so the outline edges are softened before the
			// tone adjustment.
			outlineFilter.a(blurFilter);
			blurFilter.a((project.android.imageprocessing.output.b) toneFilter);
			toneFilter.a(toonShaderFilter);
			toonShaderFilter.a(this);
			
			// setup
			b(boldFilter);
			
			a(blurFilter);
			a(outlineFilter);
			a(toneFilter);
			c(toonShaderFilter);
		}
		else
		{
			// Outline
			ParamFilter outlineFilter = new ParamFilter(1, 10.0f, 0.04f);
			
			// Bold
			project.android.imageprocessing.filter.processing.a boldFilter = new project.android.imageprocessing.filter.processing.a(-2.0f, 1);
			
			// Fuzzy
			project.android.imageprocessing.filter.processing.a fuzzyFilter = new project.android.imageprocessing.filter.processing.a(-3.0f, 1);
			
			// Adjustments
			toneFilter = new ColourAdjustFilter();
	    	toneFilter.setContrast(1.5f);
	    	toneFilter.setSaturation(1.6f);
	    	toneFilter.setBrightness(0.1f);
			
	    	// Shader
			ToonShaderFilter toonShaderFilter = new ToonShaderFilter();
			
			// pipeline
			fuzzyFilter.a(outlineFilter);
			// In this branch a second processing.a stage with -3.0f replaces the blur as the first
			// step, and bold moves after the outline.
			outlineFilter.a(boldFilter);
			boldFilter.a(toneFilter);
			toneFilter.a(toonShaderFilter);
			toonShaderFilter.a(this);
			
			// setup
			b(fuzzyFilter);
			
			a(boldFilter);
			a(outlineFilter);
			a(toneFilter);
			c(toonShaderFilter);
		}
	}
	
	
	@Override
	public void setParameter(String key, float value)
	{

		// Fuzziness exists only in the GLES3 chain, and elsewhere it is silently ignored because
		// blurFilter is null.
		if(key.equals(FilterEffect.fuzzinessKey))
		{
			if(blurFilter != null)
				blurFilter.setParameter(key, value);
		}
		else
		if(key.equals(FilterEffect.contrastKey))
		{
			// Contrast, brightness and saturation all go to the same toneFilter, overriding the
			// constructor defaults. Any key not listed here is dropped without effect.
			toneFilter.setParameter(key, value);
		}
		else
		if(key.equals(FilterEffect.brightnessKey))
		{
			toneFilter.setParameter(key, value);
		}
		else
		if(key.equals(FilterEffect.saturationKey))
		{
			toneFilter.setParameter(key, value);
		}
	}
	
	@Override
	public float getParameter(String key)
	{
		if(key.equals(FilterEffect.fuzzinessKey))
		{
			// Returns 0 on the non-GLES3 path, the same as for an unknown key, so a caller cannot
			// tell a missing blur stage from a zero value.
			return blurFilter != null ? blurFilter.getParameter(key) : 0;
		}
		else
		if(key.equals(FilterEffect.contrastKey))
		{
			return toneFilter.getParameter(key);
		}
		else
		if(key.equals(FilterEffect.brightnessKey))
		{
			return toneFilter.getParameter(key);
		}
		else
		if(key.equals(FilterEffect.saturationKey))
		{
			return toneFilter.getParameter(key);
		}
		else
			return 0;
	}

}
