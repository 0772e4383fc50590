/*
 * Dialog button handler that finishes the game activity whichever button was pressed.
 */
package com.jk.sudokuzen.ui

import android.content.DialogInterface

class FinishActivityListener(private val activity: GameActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.finish()
    }
}
