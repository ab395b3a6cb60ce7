/*
 * Sets up the "dust" effect around a LutEffectGroup, exposing contrast, saturation and brightness
 * sliders.
 */
package com.welvenor.effects;

import android.content.Context;
import android.widget.LinearLayout;

import com.welvenor.filters.fx.paper.LutEffectGroup;

import net.footej.camera.fc.R;

public class DustEffect extends FilterEffect {

	public DustEffect(Context context) {
		super();
		
		title = "dust";
		// createFilter's result is kept in the inherited filter field, and addControls later hands
		// that same object to each slider helper.
		filter = createFilter(context);
		iconRes = R.drawable.icon_dust;
	}

	@Override
	public void addControls(Context context, LinearLayout controls) {
		addContrastBar(context, controls, filter);
		addSaturationBar(context, controls, filter);
		addBrightnessBar(context, controls, filter);
	}

	@Override
	public project.android.imageprocessing.filter.BasicFilter createFilter(Context context) {
		filter = new LutEffectGroup(context);
		return filter;
	}

}
