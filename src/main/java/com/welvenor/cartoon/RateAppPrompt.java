/*
 * Decides once per launch whether to ask the user to rate the app, using counters kept in shared
 * preferences named after the package. Each call adds one to a stored launch count and stores the
 * first-launch time if none exists. Once the count reaches 3 and at least 86,400,000 ms have
 * passed since the first launch, a dialog built in code is shown with three buttons: one opens a
 * URI built from the package name, one starts an intent carrying two extras and a MIME type, and
 * one only dismisses. A stored boolean read at the start ends the method early when set.
 */
package com.welvenor.cartoon;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenor.cartoon.utils.UrlDecoder;
import com.gles.StringDecoder;

import io.presage.R;

public class RateAppPrompt {

	private static String packageName = "";
	private static String appName = "";

	public static void checkRatingPrompt(final Context context) {
		packageName = context.getPackageName();
		SharedPreferences prefs = context.getSharedPreferences(packageName, 0);

		if (prefs.getBoolean(RewardedAdManager.decodeString(""), false)) {
			// Don't show the rating prompt
			return;
		}

		// appName and packageName are static and are filled only here, so showRatePrompt called on
		// its own before this method sees empty strings in the title and text.
		appName = context.getResources().getString(R.string.app_name);

		// Get the date on which the app was installed
		// and the number of times it was run
		SharedPreferences.Editor editor = prefs.edit();

		// The stored count defaults to 0, so the first run yields 1 and the third run yields 3.
		long launch_count = prefs.getLong(XorStringDecoder.decodeString(""), 0L) + 1L;
		editor.putLong(RewardedAdManager.decodeString(""), launch_count);
		Long firstLaunch = prefs.getLong(XorStringDecoder.decodeString(""), 0L);
		// A stored 0 means no first-launch time yet, so the current time is used and saved; for
		// example, a first launch at T allows the prompt from T + 86400000 onward.
		if (firstLaunch == 0L) {
			firstLaunch = Long.valueOf(System.currentTimeMillis());
			editor.putLong(RewardedAdManager.decodeString(""), firstLaunch);
		}

		/*
		 * Conditions required for the prompt to show 1. The app must have been
		 * run 3 times 2. One day must have passed (24 * 60 * 60 * 1000 =
		 * 86400000)
		 */
		if ((launch_count >= 3L)
				&& (System.currentTimeMillis() >= (firstLaunch + 86400000L))) {
			// showRatePrompt commits the same editor early, so the count and time written above
			// are saved even if the dialog code throws.
			showRatePrompt(context, editor);
		}

		// Persists the new launch count, and the first-launch time when it was just set, on every
		// call that reaches this point.
		editor.commit();
	}

	public static void showRatePrompt(final Context context,
			final SharedPreferences.Editor editor) {
		// Remember that the prompt was shown
		if (editor != null) {
			// The flag is committed before the dialog is built, so it is stored whichever button
			// the user presses, or none.
			editor.putBoolean(XorStringDecoder.decodeString(""), true);
			editor.commit();
		}

		// Show the rate dialog
		final Dialog dialog = new Dialog(context);
		dialog.setTitle(
				new StringBuilder(RewardedAdManager.decodeString("")).
						append(appName).toString());

		LinearLayout ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.VERTICAL);

		TextView tv = new TextView(context);
		tv.setText(
				new StringBuilder(XorStringDecoder.decodeString(""))
				.append(appName).append(RewardedAdManager.decodeString("")).toString());
		// Width and padding are raw pixel values, not density-independent units.
		tv.setWidth(240);
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);

		Button b1 = new Button(context);
		b1.setText(XorStringDecoder.decodeString(""));
		b1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The intent's action is decoded and its data URI is a decoded prefix followed by
				// the package name.
				context.startActivity(new Intent(StringDecoder.decodeString(""), Uri
						.parse(new StringBuilder(UrlDecoder.decodeString(""))
						.append(packageName).toString())));
				dialog.dismiss();
			}
		});
		ll.addView(b1);

		Button b2 = new Button(context);
		b2.setText(RewardedAdManager.decodeString(""));
		b2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The intent gets a string-array extra, a string extra built from appName, and a
				// MIME type set below; startActivity throws ActivityNotFoundException if no
				// activity matches.
				Intent i = new Intent(
						MediaUtils.decodeString(""));
				i.putExtra(XorStringDecoderC.decodeString(""),
						new String[] { MediaUtils.decodeString("") });
				i.putExtra(
						XorStringDecoderC.decodeString(""),
						new StringBuilder().append(appName).append(MediaUtils.decodeString("")).toString());
				i.setType(XorStringDecoderC.decodeString(""));
				context.startActivity(i);
				dialog.dismiss();
			}
		});
		ll.addView(b2);

		Button b3 = new Button(context);
		b3.setText(XorStringDecoder.decodeString(""));
		b3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		ll.addView(b3);

		// The layout is built entirely in code, with no XML, and stacks the text and the three
		// buttons vertically.
		dialog.setContentView(ll);
		dialog.show();
	}
}
