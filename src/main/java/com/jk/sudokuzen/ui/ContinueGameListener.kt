/*
 * Dialog button handler that logs the choice and calls resumeGame on the activity only when it was
 * built with keepPlaying true.
 */
package com.jk.sudokuzen.ui

import android.content.DialogInterface
import android.util.Log

class ContinueGameListener(
    private val keepPlaying: Boolean,
    private val activity: GameActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        Log.d("GameActivity", "User chose to continue game")
        if (keepPlaying) {
            activity.resumeGame()
        }
    }
}
