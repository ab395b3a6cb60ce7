/*
 * Declares the single callback through which a chosen FilterEffect is passed to whoever listens.
 */
package com.welvenor.cartoon;

import com.welvenor.effects.FilterEffect;

public interface EffectListener {
	public void onEffectSelected(FilterEffect effect);
}
