/*
 * Builds one of two fixed stage graphs, chosen by com.serenegiant.glutils.b.isGles3 at
 * construction. Both start at a LutFilter on the given lookup resource and pass through a g and a
 * TextureFilter on the matte drawable, then differ in their tails. Only the first graph has a
 * SketchFilter, so alphaFilter stays null otherwise and the fuzziness key is ignored. All other
 * keys go to the LutFilter and its bar mapping.
 */
package com.welvenor.filters.fx.lut;

import android.content.Context;

import com.welvenor.effects.FilterEffect;
import com.welvenor.filters.cartoon.LutFilter;
import com.welvenor.filters.fx.fall.ParamFilter;
import com.welvenor.filters.matte.TextureFilter;
import com.welvenor.filters.sketch2.SketchFilter;

import net.footej.camera.fc.R;

import project.android.imageprocessing.filter.colour.h;
import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.processing.g;
import project.android.imageprocessing.output.b;

public class MatteFilter extends GroupFilter {
	
	/**
	 * Null when isGles3 was false at construction; both parameter methods check for that.
	 */
	SketchFilter alphaFilter;
	/**
	 * Set on both branches, so the parameter methods use it without a null check.
	 */
	LutFilter mainFilter;

	public MatteFilter(Context context, int lutResource)
	{
		// Read once here, so the graph does not change if the flag changes later.
		if(com.serenegiant.glutils.b.isGles3)
		{
			mainFilter = new LutFilter(context, lutResource);
			
			TextureFilter textureFilter = new TextureFilter(context, R.drawable.matte);
			
			ParamFilter paramFilter = new ParamFilter(1, 3.0f, 0.02f);
			alphaFilter = new SketchFilter(context, 2.0f, 2.0f);
			
			project.android.imageprocessing.filter.effect.a levelsFilter = new project.android.imageprocessing.filter.effect.a(1, 2.0f);
			
			g edgeFilter = new g(2, 2.0f, 0.04f);

			// Link order: LutFilter, edge, texture, sketch, levels, paramFilter, then this group.
			mainFilter.a((b) edgeFilter);
			edgeFilter.a(textureFilter);
			textureFilter.a((b) alphaFilter);
			
			alphaFilter.a((b) levelsFilter);
			
			levelsFilter.a(paramFilter);
			
			paramFilter.a(this);
	
			// mainFilter is passed to b and paramFilter to c; the branch below follows the same
			// pattern with its own tail.
			b(mainFilter);
			
			a(textureFilter);
			a(alphaFilter);
			a(levelsFilter);
			a(edgeFilter);
			c(paramFilter);
		} else
		{
			mainFilter = new LutFilter(context, lutResource);
			
			TextureFilter textureFilter = new TextureFilter(context, R.drawable.matte);
			
			g invertFilter = new g(1, 0.0f);
			h colorBWtFilter = new h();
			
			project.android.imageprocessing.filter.effect.a levelsFilter = new project.android.imageprocessing.filter.effect.a(2, 1.0f);
			
			g edgeFilter = new g(2, 1.5f, 0.04f);

			// Same head as above; this tail runs texture, h, levels, then the second g, with no
			// SketchFilter.
			mainFilter.a((b) edgeFilter);
			edgeFilter.a(textureFilter);
			
			textureFilter.a((b) colorBWtFilter);
			
			colorBWtFilter.a(levelsFilter);
			
			levelsFilter.a(invertFilter);
			
			invertFilter.a(this);
	
			b(mainFilter);
			
			a(textureFilter);
			a(colorBWtFilter);
			a(levelsFilter);
			a(edgeFilter);
			c(invertFilter);
		}
	}
	
	// The fuzziness setting goes to the sketch stage (none with GLES 3 off), everything else to the LUT
	@Override
	public void setParameter(String effectKey, float effectValue)
	{
		if(effectKey.equals(FilterEffect.fuzzinessKey))
		{
			if(alphaFilter != null)
				alphaFilter.setParameter(effectKey, effectValue);
		} else
		{
			mainFilter.setParameter(effectKey, effectValue);
		}
	}
	
	@Override
	public float getParameter(String effectKey)
	{
		if(effectKey.equals(FilterEffect.fuzzinessKey))
		{
			// Reads 0 when there is no sketch stage.
			return alphaFilter != null ? alphaFilter.getParameter(effectKey) : 0;
		} else
		{
			// Contrast, brightness, saturation and any other key reach the LutFilter, where an
			// unknown key is ignored and reads 0.
			return mainFilter.getParameter(effectKey);
		}
	}
	
}
