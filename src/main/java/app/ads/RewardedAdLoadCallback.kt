/*
 * Receives the result of a rewarded ad request and writes it into the AdManager.
 */
package app.ads

import android.util.Log
import x1.i_2

class RewardedAdLoadCallback(val manager: AdManager, initCallback: AdManager.InitCallback?) : g2.b_2<m2.b_2>() {
    override fun H(ad: m2.b_2) {
        Log.d("AdManager", "Rewarded ad loaded successfully")
        manager.rewardedAd = ad
        manager.loading = false
    }

    override fun E(error: i_2) {
        Log.e("AdManager", "Failed to load rewarded ad: ${error.b}")
        // Clearing both fields lets the next loadRewardedAd call start a fresh request.
        manager.rewardedAd = null
        manager.loading = false
    }
}
