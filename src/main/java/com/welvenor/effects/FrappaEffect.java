/*
 * Sets up the "frappa" effect around a ToneLutGroup, adjustable by saturation, contrast and
 * brightness sliders.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.tone.ToneLutGroup;

import net.footej.camera.fc.R;

public class FrappaEffect extends FilterEffect {
	
	public FrappaEffect( Context context ) {
		super();
		
		title = "frappa";
		// createFilter is public and assigns the field itself, so a later call builds a fresh
		// ToneLutGroup and replaces the one stored here.
		filter = createFilter(context);
		iconRes = R.drawable.icon_frappa;
	}
	
	@Override
	public void addControls(Context context, LinearLayout controls) {
		addSaturationBar(context, controls, filter);
		addContrastBar(context, controls, filter);
		addBrightnessBar(context, controls, filter);
	}
	
	@Override
	public project.android.imageprocessing.filter.BasicFilter createFilter(Context context) {
		filter = new ToneLutGroup(context);
		return filter;
	}

}
