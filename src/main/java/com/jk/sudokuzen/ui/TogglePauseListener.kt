/*
 * Click handler that flips the game between paused and running, based on the activity's isPaused
 * flag.
 */
package com.jk.sudokuzen.ui

import android.view.View

class TogglePauseListener(private val activity: GameActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (activity.isPaused) {
            activity.resumeGame()
        } else {
            activity.pauseGame()
        }
    }
}
