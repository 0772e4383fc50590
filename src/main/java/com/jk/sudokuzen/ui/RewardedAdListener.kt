/*
 * Dialog button handler that plays the loaded rewarded ad and routes its outcome to a fresh
 * AdResultHandler. When no ad is loaded, it shows a short not-ready toast instead.
 */
package com.jk.sudokuzen.ui

import android.content.DialogInterface
import android.util.Log
import android.widget.Toast
import app.ads.RewardEarnedListener
import app.ads.RewardedAdShowCallback
import com.jk.sudokuzen.R

class RewardedAdListener(private val activity: GameActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val adManager = activity.adManager
        if (adManager.rewardedAd != null) {
            val resultHandler = AdResultHandler(activity)

            // Show rewarded ad
            val rewardedAd = adManager.rewardedAd
            // The ad is read again from the manager, and a null here reports failure through the
            // handler instead of showing.
            if (rewardedAd == null) {
                Log.w("AdManager", "Rewarded ad is not ready")
                resultHandler.onAdFailed("\u5e7f\u544a\u672a\u51c6\u5907\u597d")
            } else {
                // The show callback is attached before show, so full-screen events reach the same
                // handler as the reward listener.
                rewardedAd.fullScreenContentCallback = RewardedAdShowCallback(adManager, resultHandler)
                adManager.rewardedAd?.show(activity, RewardEarnedListener(resultHandler))
            }
        } else {
            // No ad loaded: notify the user
            Toast.makeText(
                activity,
                activity.getString(R.string.ad_not_ready),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
