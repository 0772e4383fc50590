/*
 * Dialog button handler whose behaviour is set by the action code. Action 0 restarts the game
 * activity's current level, and any other value wipes saved progress from a settings screen.
 */
package com.jk.sudokuzen.ui

import android.content.DialogInterface
import android.widget.Toast
import app.startup.BaseActivity
import com.jk.sudokuzen.R

class DialogActionListener(
    private val host: BaseActivity,
    private val action: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> { // Restart the current level
                // The cast assumes action 0 is only used with a GameActivity host; any other host
                // throws ClassCastException.
                val activity = host as GameActivity
                // With no current level nothing is reset. Otherwise the countdown restarts at the
                // difficulty's full limit, and ad extensions are dropped before the new game and
                // timer start.
                activity.currentLevel?.let { level ->
                    activity.remainingSeconds = level.difficulty.timeLimit
                    activity.extraSeconds = 0
                    activity.gameViewModel.startNewGame(level.id)
                    activity.startTimer()
                }
            }
            else -> { // Clear saved progress
                val activity = host as SettingsActivity
                // Removes the progress and current-game keys but leaves the game_settings entry
                // alone; apply writes asynchronously.
                activity.gameDataManager.prefs
                    .edit()
                    .remove("game_progress")
                    .remove("current_game_state")
                    .remove("current_level_id")
                    .remove("current_board_state")
                    .remove("current_time_elapsed")
                    .remove("current_hints_used")
                    .apply()

                Toast.makeText(
                    activity,
                    R.string.message_data_cleared,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
