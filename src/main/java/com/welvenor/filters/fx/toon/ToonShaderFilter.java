package com.welvenor.filters.fx.toon;

public class ToonShaderFilter extends project.android.imageprocessing.filter.a {

	@Override
	protected String h() {
		return com.serenegiant.glutils.b.a((Object) "");
	}

}
