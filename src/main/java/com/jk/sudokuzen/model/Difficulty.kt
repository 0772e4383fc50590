/*
 * As the time limits rise from 600 to 3600 seconds, the allowed hints fall from 5 to 0 and the
 * emptied cells grow from 30 to 60.
 */
package com.jk.sudokuzen.model

/**
 * timeLimit is in seconds; emptyCells is the most cells SudokuGenerator empties.
 */
enum class Difficulty(
    val displayName: String,
    val timeLimit: Int,
    val hintsAllowed: Int,
    val emptyCells: Int
) {
    BEGINNER("入门", 600, 5, 30),
    EASY("简单", 900, 4, 38),
    MEDIUM("中等", 1200, 3, 46),
    HARD("困难", 1800, 2, 52),
    EXPERT("专家", 2400, 1, 56),
    MASTER("大师", 3600, 0, 60)
}
