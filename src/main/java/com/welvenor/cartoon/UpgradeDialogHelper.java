/*
 * Offers a paid upgrade or, when a rewarded ad is ready, a choice between upgrading and watching
 * the ad. With no active network it only shows a short toast. Otherwise it builds a dialog that
 * cannot be cancelled by touch or back: when the ad is loaded a single-choice list sets
 * selectedIndex, and the positive button opens the market for index 0 or shows the ad for index 1.
 * When no ad is loaded it shows a message, starts a reload, and the positive button always opens
 * the market.
 */
package com.welvenor.cartoon;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import net.footej.camera.fc.R;

public class UpgradeDialogHelper {
	/**
	 * Static, so the last choice carries over to later dialogs; 0 is the first item, the buy
	 * option.
	 */
	private static int selectedIndex = 0;

	public static void showUpgradeDialog(final Context context) {
		if (isNetworkAvailable(context)) {
			// The loaded state is captured when the dialog is built and is not checked again when
			// a button is clicked.
			final boolean adLoaded = RewardedAdManager.getInstance(context).isAdLoaded();

			final CharSequence[] items = { context.getString(R.string.buy_pro), context.getString(R.string.preview_pro) };
			final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
			builder.setTitle(R.string.redirect);
			if (!adLoaded) {
        builder.setMessage(context.getString(R.string.buy_pro));
				// loadAd destroys the current client and starts a fresh load, which an ad shown
				// later can use.
				RewardedAdManager.getInstance(context).loadAd();
			}
			builder.setCancelable(false).setPositiveButton(XorStringDecoderC.decodeString(""), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface arg0, int arg1) {
          if (!adLoaded) {
            openMarket(context);
          } else if (selectedIndex == 0) {
            openMarket(context);
          } else {
            RewardedAdManager.getInstance(context).showAd();
          }
				}
			}).setNegativeButton(com.serenegiant.glutils.a.a((Object) ""), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
			if (adLoaded) {
				builder.setSingleChoiceItems(items, selectedIndex, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						selectedIndex = which;
					}
				});
			}
			AlertDialog alert = builder.create();
			// Fixed size of 400 by 600 pixels, set on the window after create and before show.
			alert.getWindow().setLayout(400, 600);
			alert.show();
		} else {
			Toast.makeText(context, XorStringDecoderC.decodeString(""),
					Toast.LENGTH_SHORT).show();
		}
	}

	private static void openMarket(Context context) {
		Intent intent = new Intent(com.serenegiant.glutils.a.a((Object) ""));
		intent.setData(Uri.parse(""));
		context.startActivity(intent);
	}

	public static boolean isNetworkAvailable(Context ctx) {
		// The service name is decoded and the result is cast to ConnectivityManager.
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(com.serenegiant.glutils.a.a((Object) ""));
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// Returns true whenever an active network info object exists, without checking its
		// connected state.
		if (netInfo != null) {
			return true;
		} else {
			return false;
		}
	}
}
