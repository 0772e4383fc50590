/*
 * Keeps at most one loaded rewarded ad and a loading flag that blocks overlapping requests.
 * Construction registers an AdMobInitCallback with the ads SDK singleton and starts initialization
 * if no earlier caller has; once the SDK is ready, that callback calls loadRewardedAd. The load
 * and show callbacks write rewardedAd and loading back, so both fields are state shared across
 * this package's callbacks.
 */
package app.ads

import android.content.Context
import android.os.RemoteException
import android.util.Log
import com.google.android.gms.internal.ads.fm
import com.google.android.gms.internal.ads.nu
import com.google.android.gms.internal.ads.p30
import com.google.android.gms.internal.ads.v30
import com.google.android.gms.internal.ads.vk
import e2.r2_2
import e2.r_2
import e2.s2_2
import e2.t2_2
import e2.u2_2

class AdManager(val context: Context) {
    /**
     * Null means no ad is ready; loadRewardedAd does nothing while this holds an ad.
     */
    var rewardedAd: m2.b_2? = null
    /**
     * True from the request until RewardedAdLoadCallback reports success or failure.
     */
    var loading = false

    interface RewardedAdEventListener {
        fun onShown()
        fun onRewardEarned()
        fun onDismissed()
        fun onError(message: String)
    }

    interface InitCallback {
        fun onReady()
        fun onError()
    }

    init {
        val initCallback = AdMobInitCallback(this)
        val mobileAds = u2_2.c()
        // Registers the callback; only the first caller starts the SDK initialization.
        var startInitialization = false
        synchronized(mobileAds.a) {
            if (mobileAds.c) {
                mobileAds.b.add(initCallback)
            } else if (!mobileAds.d) {
                mobileAds.c = true
                mobileAds.b.add(initCallback)
                startInitialization = true
            } else {
                // Initialization has already finished, so the callback runs at once and starts the
                // first load before the constructor returns.
                initCallback.a(mobileAds.b())
            }
        }
        if (startInitialization) {
            synchronized(mobileAds.e) {
                try {
                    mobileAds.a(context)
                    mobileAds.f.p1(t2_2(mobileAds))
                    mobileAds.f.p0(nu())
                } catch (e: RemoteException) {
                    v30.h("MobileAdsSettingManager initialization failed", e)
                }
                vk.a(context)
                // Chooses where the remaining setup runs: one executor when fm.a and the vk.w9
                // setting are both true, another when fm.b and vk.w9 are, otherwise this thread.
                if (fm.a.d() as Boolean && r_2.d.c.a(vk.w9) as Boolean) {
                    v30.b("Initializing on bg thread")
                    p30.a.execute(r2_2(mobileAds, context))
                } else if (fm.b.d() as Boolean && r_2.d.c.a(vk.w9) as Boolean) {
                    p30.b.execute(s2_2(mobileAds, context))
                } else {
                    v30.b("Initializing on calling thread")
                    mobileAds.e(context)
                }
            }
        }
    }

    fun loadRewardedAd() {
        if (loading) {
            Log.d("AdManager", "Ad is already loading")
            return
        } else if (rewardedAd != null) {
            Log.d("AdManager", "Ad is already loaded")
            return
        }

        // Set before the request so any repeated call returns early until the load callback clears
        // it.
        loading = true

        val request = x1.d_2(x1.d_2.a_2())
        m2.b_2.b(context, "ca-app-pub-3940256099942544/5224354917", request, RewardedAdLoadCallback(this, null))
    }
}
