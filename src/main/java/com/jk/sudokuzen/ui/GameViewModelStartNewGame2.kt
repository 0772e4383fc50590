package com.jk.sudokuzen.ui

import app.ads.AdManager
import androidx.lifecycle.viewModelScope
import com.jk.sudokuzen.model.GameState
import kotlinx.coroutines.launch
import app.sudoku.Board
import app.sudoku.Level

/**
 * 开始新游戏（使用指定题目和答案）
 * @param levelId 关卡ID
 * @param puzzle 题目
 * @param solution 答案
 */
fun GameViewModel.startNewGame(levelId: Int, puzzle: String, solution: String) {
    // Unlike the single-argument version, the preset lookup here runs on the launching dispatcher,
    // not on IO.
    viewModelScope.launch {
        try {
            // 查找预设关卡以获取元数据（id、难度等）
            val presetLevel = com.jk.sudokuzen.generator.SudokuGenerator.getPresetPuzzles().find { it.id == levelId }

            // An id with no preset still loads. Only the difficulty is derived from the id, and
            // the given puzzle and solution are always used.
            val level = if (presetLevel != null) {
                // 如果是预设关卡，使用其元数据但替换题目和答案
                presetLevel.copy(puzzle = puzzle, solution = solution)
            } else {
                // 如果不是预设关卡，根据 levelId 确定难度
                val difficulty = when {
                    // Bounds are inclusive: id 5 is EASY, 6 to 10 is MEDIUM, 16 and above is
                    // EXPERT, and zero or negative ids are BEGINNER.
                    levelId <= 2 -> com.jk.sudokuzen.model.Difficulty.BEGINNER
                    levelId <= 5 -> com.jk.sudokuzen.model.Difficulty.EASY
                    levelId <= 10 -> com.jk.sudokuzen.model.Difficulty.MEDIUM
                    levelId <= 15 -> com.jk.sudokuzen.model.Difficulty.HARD
                    else -> com.jk.sudokuzen.model.Difficulty.EXPERT
                }

                // Any Level fields not passed here take their declared defaults.
                Level(
                    id = levelId,
                    difficulty = difficulty,
                    puzzle = puzzle,
                    solution = solution
                )
            }

            // 设置当前关卡
            currentLevel.value = level

            // 创建新的游戏板
            val newBoard = Board()
            newBoard.loadPuzzle(level.puzzle)
            board.value = newBoard

            // 设置时间限制
            timeLimit.value = level.difficulty.timeLimit

            // 设置提示限制
            hintsAllowed.value = level.difficulty.hintsAllowed
            hintsRemaining.value = level.difficulty.hintsAllowed

            // 切换到游戏状态
            gameState.value = GameState.PLAYING

            // 开始计时
            startTime = System.currentTimeMillis()

            // 重新加载广告
            AdManager(context).loadRewardedAd()

        } catch (e: Exception) {
            // If loadPuzzle throws, currentLevel has already been replaced while board keeps its
            // previous value.
            errorMessage.value = "加载关卡失败: ${e.message}"
        }
    }
}
