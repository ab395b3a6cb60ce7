/*
 * Callback run when a rewarded ad grants its reward to the user.
 */
package com.welvenor.cartoon;

public interface RewardListener {
	public void onRewardEarned();
}
