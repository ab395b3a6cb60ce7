/*
 * Checks under Robolectric that one reward from the rewarded ad changes the last effect of a new
 * EffectPanel from MoreEffect to SapilaEffect for exactly three panel constructions. The singleton
 * manager is first reset by reflection. The reward is then fired by calling the ad's first
 * registered client listener directly.
 */
package com.welvenor.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.nordenor.android.sdk.view.AdClientRewarded;
import com.welvenor.cartoon.EffectListener;
import com.welvenor.cartoon.RewardListener;
import com.welvenor.cartoon.RewardedAdManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EffectPanelRewardTest {

    /**
     * Used as the context of both the manager and every panel, so one object receives the reward
     * callback. rewards counts onRewardEarned calls, and effect selections are ignored.
     */
    static class Host extends ContextWrapper implements EffectListener, RewardListener {
        int rewards;

        Host(Context base) {
            super(base);
        }

        @Override
        public void onEffectSelected(FilterEffect effect) {
        }

        @Override
        public void onRewardEarned() {
            rewards++;
        }
    }

    /**
     * Reads a private field by reflection. getDeclaredField finds only fields declared on type
     * itself, not inherited ones, and throws NoSuchFieldException for a wrong name.
     */
    private static Object field(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Checks the entry at index size() - 1, so a panel with no effects fails here rather than in
     * the assertion.
     */
    private static FilterEffect lastEffect(EffectPanel panel) {
        return panel.effects.get(panel.effects.size() - 1);
    }

    @Test
    public void aRewardUnlocksThePaidEffectsForThreePanels() throws Exception {
        Field instance = RewardedAdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null); // a fresh manager, without credits of earlier tests
        Host host = new Host(RuntimeEnvironment.getApplication());
        RewardedAdManager manager = RewardedAdManager.getInstance(host);
        assertTrue(lastEffect(new EffectPanel(host, false)) instanceof MoreEffect); // locked before any reward

        // The reward is delivered by calling onRewarded on the first client listener the manager
        // registered on its rewardedAd. host.rewards then shows that the reward reached the host
        // exactly once.
        AdClientRewarded ad = (AdClientRewarded) field(RewardedAdManager.class, manager, "rewardedAd");
        ad.getClientAdListeners().get(0).onRewarded();
        assertEquals(1, host.rewards);

        // Each construction uses up one panel of the credit: panels one to three end with
        // SapilaEffect, and the fourth, checked below, ends with MoreEffect again.
        for (int i = 0; i < 3; i++) {
            EffectPanel panel = new EffectPanel(host, false);
            assertTrue(lastEffect(panel) instanceof SapilaEffect);
        }
        assertTrue(lastEffect(new EffectPanel(host, false)) instanceof MoreEffect);
    }
}
