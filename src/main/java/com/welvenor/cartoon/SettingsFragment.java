/*
 * Loads the preference screen from XML and attaches a click handler to one preference found by a
 * decoded key. The click starts the GotoWeb activity with two extras,
 * SettingsActivity.defaultValue and a decoded string, and returns true to mark the click as
 * handled.
 */
package com.welvenor.cartoon;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.gles.KeyDecoder;
import com.gles.TextDecoder;

import net.footej.camera.fc.R;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SettingsFragment extends PreferenceFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);

		// findPreference returns null when no preference has this key, and the chained call would
		// then throw NullPointerException.
		findPreference(RewardedAdManager.decodeString("")).setOnPreferenceClickListener(
				new Preference.OnPreferenceClickListener() {

					@Override
					public boolean onPreferenceClick(Preference preference) {

						Intent intent = new Intent(getActivity(), GotoWeb.class);
						intent.putExtra(TextDecoder.decodeString(""), SettingsActivity.defaultValue);
						intent.putExtra(KeyDecoder.decodeString(""), TextDecoder.decodeString(""));
						startActivity(intent);
						return true;
					}
				});
	}
}
