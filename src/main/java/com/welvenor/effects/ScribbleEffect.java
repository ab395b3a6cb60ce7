/*
 * Sets up the "scribble" effect around a FabricGroup, adjustable by contrast and brightness only.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.fabric.FabricGroup;

import net.footej.camera.fc.R;

public class ScribbleEffect extends FilterEffect {
	
	public ScribbleEffect(Context context) {
		super();
		
		title = "scribble";
		filter = createFilter(context);
		// The icon is icon_stamp; FabricEffect, despite its name, builds an AdjustmentGroupFilter
		// rather than this FabricGroup.
		iconRes = R.drawable.icon_stamp;
	}
	
	@Override
	public void addControls(Context context, LinearLayout controls) {
		addContrastBar(context, controls, filter);
		addBrightnessBar(context, controls, filter);
	}
	
	@Override
	public project.android.imageprocessing.filter.BasicFilter createFilter(Context context) {
		filter = new FabricGroup(context);
		return filter;
	}
	
}
