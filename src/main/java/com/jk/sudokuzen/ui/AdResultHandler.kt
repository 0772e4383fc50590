/*
 * Callbacks for rewarded ads on GameActivity; only an earned reward and an error do anything.
 */
package com.jk.sudokuzen.ui

import android.widget.Toast
import app.ads.AdManager
import com.jk.sudokuzen.model.GameState

/**
 * Receives a rewarded ad's results for the game screen: an earned reward gives 120 more seconds.
 */
class AdResultHandler(private val activity: GameActivity) : AdManager.RewardedAdEventListener {
    override fun onShown() {
    }

    override fun onRewardEarned() {
        // This replaces the remaining time with 120 seconds instead of adding to it, while
        // extraSeconds adds up every 120 that is granted.
        activity.remainingSeconds = 120
        activity.extraSeconds += 120
        activity.startTimer()
        activity.gameViewModel.gameState.value = GameState.PLAYING
    }

    override fun onDismissed() {
    }

    override fun onError(message: String) {
        // Errors go through onAdFailed, which shows the message as a short toast.
        onAdFailed(message)
    }

    fun onAdFailed(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
