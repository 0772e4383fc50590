/*
 * Once the ads SDK reports initialization, logs the status and starts the first rewarded ad load.
 */
package app.ads

import android.util.Log

class AdMobInitCallback(val manager: AdManager): c2.b_2 {
    override fun a(initializationStatus: c2.a_2) {
        Log.d("AdManager", "AdMob initialized: ${initializationStatus.b()}")
        manager.loadRewardedAd()
    }
}
