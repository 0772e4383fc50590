package com.jk.sudokuzen.ui

import android.content.DialogInterface
import android.util.Log

class ExitConfirmListener(private val activity: GameActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        Log.d("GameActivity", "User confirmed exit")

        // Save current game state if level exists
        activity.currentLevel?.let { level ->
            val gameViewModel = activity.gameViewModel
            // Saved as 81 comma-separated values in row-major order with 0 for empty, e.g.
            // "5,3,0,...". An unset board is saved as an empty string.
            val boardState = gameViewModel.board.value?.let { board ->
                // Convert board to string representation
                val boardStr = ArrayList<Int>()
                for (row in 0 until 9) {
                    for (col in 0 until 9) {
                        val cell = board.cells[row][col]
                        boardStr.add(cell.value)
                    }
                }
                boardStr.joinToString(",")
            } ?: ""

            // Derived from the countdown: a 600 s limit with 450 s left saves 150. Ad extensions
            // count as part of the limit.
            val elapsedTime = level.difficulty.timeLimit + activity.extraSeconds - activity.remainingSeconds
            val hintsAllowed = level.difficulty.hintsAllowed

            // A missing remaining count is treated as 0, which records all allowed hints as used.
            val currentHintsUsed = hintsAllowed - (gameViewModel.hintsRemaining.value ?: 0)

            // Save to SharedPreferences via activity's gameDataManager
            activity.gameDataManager.prefs
                .edit()
                .putInt("current_level_id", level.id)
                .putString("current_board_state", boardState)
                .putInt("current_time_elapsed", elapsedTime)
                .putInt("current_hints_used", currentHintsUsed)
                .apply()
        }

        activity.finish()
    }
}
