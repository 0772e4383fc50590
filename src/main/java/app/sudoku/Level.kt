/*
 * One puzzle level: id, difficulty, puzzle and solution strings, unlock and completion state.
 */
package app.sudoku

import com.jk.sudokuzen.model.Difficulty

data class Level(
    val id: Int,
    val difficulty: Difficulty,
    val puzzle: String,
    val solution: String,
    val isUnlocked: Boolean = false,
    val bestTime: Int = 0,
    val isCompleted: Boolean = false
)
