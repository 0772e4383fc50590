/*
 * Reacts to full-screen events of a shown rewarded ad, logging each and passing shown, dismissed
 * and error events on to the listener.
 */
package app.ads

import android.util.Log

class RewardedAdShowCallback(val manager: AdManager, val listener: AdManager.RewardedAdEventListener) : a4.a_2() {
    override fun C() {
        Log.d("AdManager", "Rewarded ad clicked")
    }

    override fun D() {
        Log.d("AdManager", "Rewarded ad dismissed")
        // Cleared before reloading, since loadRewardedAd returns early while an ad is still held.
        manager.rewardedAd = null
        listener.onDismissed()

        manager.loadRewardedAd()
    }

    override fun F(error: x1.a_2) {
        Log.e("AdManager", "Failed to show rewarded ad: ${error.b}")
        manager.rewardedAd = null
        listener.onError(error.b)

        manager.loadRewardedAd()
    }

    override fun G() {
        Log.d("AdManager", "Rewarded ad impression recorded")
    }

    override fun I() {
        Log.d("AdManager", "Rewarded ad showed full screen content")
        listener.onShown()
    }
}
