/*
 * Keeps one shared rewarded-ad client and the reward credits it earns. The Context given to
 * getInstance is cast to RewardListener and is also used as the Context for the ad and for toasts,
 * so it must implement that interface; each getInstance call rebinds it. loadAd replaces any
 * existing ad, configures it from a resource string and a decoded server URL, and reloads itself
 * one second after the ad is closed. A granted reward adds 3 credits that consumeReward spends one
 * at a time, and the lifecycle methods forward to the ad client.
 */
package com.welvenor.cartoon;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.nordenor.android.sdk.listeners.ClientRewardedAdListener;
import com.nordenor.android.sdk.type.AdType;
import com.nordenor.android.sdk.type.ParamsType;
import com.nordenor.android.sdk.view.AbstractAdClientView;
import com.nordenor.android.sdk.view.AdClientRewarded;
import com.gles.TextDecoder;

import java.util.HashMap;

import net.footej.camera.fc.R;

public class RewardedAdManager {
	/**
	 * Created lazily on the first getInstance call and reused for the life of the process.
	 */
	private static RewardedAdManager instance;

	private AdClientRewarded rewardedAd;
	/**
	 * Holds the caller that is notified of rewards, and is cast back to Context wherever a Context
	 * is needed.
	 */
	RewardListener listener;
	/**
	 * Kept only in memory, so credits are lost when the process ends.
	 */
	private int rewardCredits = 0;

	private RewardedAdManager(Context context) {
		listener = (RewardListener) context;
		loadAd();
	}

	public static RewardedAdManager getInstance(Context context) {
		if (RewardedAdManager.instance == null) {
			RewardedAdManager.instance = new RewardedAdManager(context);
		}
		// Rebinding on every call sends later reward callbacks and toasts to the most recent
		// caller instead of the first one.
		RewardedAdManager.instance.listener = (RewardListener) context;
		return RewardedAdManager.instance;
	}

	public void onResume() {
		if (rewardedAd != null) {
			rewardedAd.resume();
		}
	}

	public void loadAd() {
		// Destroys the previous client before creating a new one, so only one ad client is active
		// at a time.
		if (rewardedAd != null) {
			rewardedAd.destroy();
			rewardedAd = null;
		}

		rewardedAd = new AdClientRewarded((Context) listener);
		HashMap<ParamsType, Object> configParams = new HashMap<ParamsType, Object>();

		configParams.put(ParamsType.AD_PLACEMENT_KEY, ((Context) listener)
				.getResources().getString(R.string.epom_reward));
		configParams.put(ParamsType.ADTYPE, AdType.REWARDED.toString());
		configParams.put(ParamsType.AD_SERVER_URL, 
				TextDecoder.decodeString(""));

		rewardedAd.setConfiguration(configParams);

		rewardedAd.addClientAdListener(new ClientRewardedAdListener() {

			@Override
			public void onFailedToReceiveAd(AbstractAdClientView arg0) {
				Log.e(XorStringDecoderC.decodeString(""),
						CartoonFileManager.decodeString(""));
			}

			@Override
			public void onReceivedAd(AbstractAdClientView arg0) {
				Log.e(XorStringDecoderC.decodeString(""), CartoonFileManager.decodeString(""));
			}

			@Override
			public void onRewarded() {
				Log.e(XorStringDecoderC.decodeString(""), CartoonFileManager.decodeString(""));
				Toast.makeText((Context) listener, ((Context) listener)
						.getResources().getString(R.string.preview_available),
						Toast.LENGTH_LONG).show();
				// For example, from 0 credits one reward gives 3, after which consumeReward
				// returns true three times and then false.
				rewardCredits += 3;
				listener.onRewardEarned();
			}

			@Override
			public void onLoadingAd(AbstractAdClientView arg0, String arg1) {
				if (rewardedAd.isAdLoaded()) {
					Log.e(XorStringDecoderC.decodeString(""),
							CartoonFileManager.decodeString(""));
				} else {
					Log.e(XorStringDecoderC.decodeString(""),
							CartoonFileManager.decodeString(""));
				}
			}

			@Override
			public void onClosedAd(AbstractAdClientView arg0) {
				Log.e(XorStringDecoderC.decodeString(""),
						CartoonFileManager.decodeString(""));
				try {
					// This sleep blocks whichever thread delivers the close callback for one
					// second before the reload starts.
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				loadAd();
			}

			@Override
			public void onClickedAd(AbstractAdClientView arg0) {
				Log.e(XorStringDecoderC.decodeString(""),
						CartoonFileManager.decodeString(""));
			}
		});

		rewardedAd.load();
	}

	protected void onDestroy() {
		if (rewardedAd != null) {
			rewardedAd.destroy();
		}
	}

	public boolean isAdLoaded() {
		// Reports the loaded state of the current client, which loadAd may have replaced since the
		// last check.
		return rewardedAd.isAdLoaded();
	}

	public void onPause() {
		if (rewardedAd != null) {
			rewardedAd.pause();
		}
	}

	public void showAd() {
		// Does nothing when no ad is loaded, so the caller gets no reward and no callback.
		if (rewardedAd.isAdLoaded())
			rewardedAd.show();
	}

	public boolean consumeReward() {
		// Decrements only when credit remains, so the count never goes below 0.
		boolean result = rewardCredits > 0;
		if (result) rewardCredits--;
		return result;
	}
	
	// keys alternate from the last character backwards
	public static String decodeString(Object string) {
		String s = (String) string;
		char chars[] = new char[s.length()];
		for(int i=chars.length-1; i>=0;i--) {
			// Counting back from the last character, the key alternates 0x44, 0x2b, 0x44 and so
			// on; the output is the same length as the input.
			chars[i] = (char) (s.charAt(i) ^ ((chars.length-1-i)%2==0?0x44:0x2b));
		}
		return new String(chars);
	}
}
