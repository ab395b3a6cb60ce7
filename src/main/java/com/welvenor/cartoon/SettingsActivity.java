/*
 * Preference screen that shows SettingsFragment in place of the activity content. On every
 * creation it also copies two boolean preferences, read with defaults false and true, to keys
 * produced by MediaUtils.decodeString.
 */
package com.welvenor.cartoon;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class SettingsActivity extends PreferenceActivity {
	
	static String defaultValue = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		SettingsFragment settingsFragment = new SettingsFragment();

        // replace() puts the fragment into android.R.id.content, so the fragment supplies the
        // whole preference UI.
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content, settingsFragment).commit();

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		boolean firstFlag = sp.getBoolean(XorStringDecoderB.decodeString(""), false);
		// Each copy is committed synchronously before the next read.
		sp.edit().putBoolean(MediaUtils.decodeString(""), firstFlag).commit();

		boolean secondFlag = sp.getBoolean(XorStringDecoderB.decodeString(""), true);
		sp.edit().putBoolean(MediaUtils.decodeString(""), secondFlag).commit();
	}
			
	
}
