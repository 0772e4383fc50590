package com.jk.sudokuzen.ui

import app.sudoku.Level

internal fun loadLevel(levelId: Int): Level {
    val presetLevels = com.jk.sudokuzen.generator.SudokuGenerator.getPresetPuzzles()
    // Throws when no preset level has this id; startNewGame catches it and shows the message.
    return presetLevels.find { it.id == levelId }
        ?: throw IllegalArgumentException("关卡 $levelId 不存在")
}
