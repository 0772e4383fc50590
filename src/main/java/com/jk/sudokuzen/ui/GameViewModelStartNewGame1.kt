package com.jk.sudokuzen.ui

import app.ads.AdManager
import androidx.lifecycle.viewModelScope
import com.jk.sudokuzen.model.GameState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.sudoku.Board

/**
 * 开始新游戏
 */
fun GameViewModel.startNewGame(levelId: Int) {
    // Runs in viewModelScope, so the load is cancelled if the view model is cleared.
    viewModelScope.launch {
        try {
            // 获取关卡数据
            val level = withContext(Dispatchers.IO) {
                // The preset lookup runs on IO, and the state updates below run back on the
                // launching dispatcher.
                loadLevel(levelId)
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
            // Any exception, including an unknown level id from loadLevel, becomes this message
            // instead of a crash.
            errorMessage.value = "加载关卡失败: ${e.message}"
        }
    }
}
