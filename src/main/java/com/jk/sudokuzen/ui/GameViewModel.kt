/*
 * Holds the state of one Sudoku game as LiveData that screens can observe: the level, the board,
 * its time and hint limits, and the game state. Either startNewGame overload builds a Level, sets
 * currentLevel first, and then sets a newly loaded Board, the limits of the level's difficulty,
 * PLAYING and the start time, and last requests a rewarded ad. A failure goes to errorMessage
 * instead. useHint changes the board in place, reassigns it so observers are notified, and calls
 * onSolved when that completes the board.
 */
package com.jk.sudokuzen.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import app.data.GameDataManager
import app.sudoku.Board
import app.sudoku.Level
import com.jk.sudokuzen.model.GameState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The state of one game; startNewGame fills it.
 */
class GameViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This is the application context, so the GameDataManager and AdManager created here do not
     * hold on to an activity.
     */
    val context: Context
        get() = getApplication()

    val currentLevel = MutableLiveData<Level>()
    val board = MutableLiveData<Board>()
    val timeLimit = MutableLiveData<Int>()
    val hintsAllowed = MutableLiveData<Int>()
    val hintsRemaining = MutableLiveData<Int>()
    val gameState = MutableLiveData<GameState>()
    /**
     * Wall-clock milliseconds at which the current game started; 0 until the first game loads.
     */
    var startTime = 0L
    /**
     * Set only when a load fails, and holds the prefixed exception message.
     */
    val errorMessage = MutableLiveData<String>()
    val selectedNumber = MutableLiveData<Int>()
    val noteMode = MutableLiveData<Boolean>()

    fun onSolved() {
        gameState.value = GameState.COMPLETED
    }

    /**
     * Fills the selected, not fixed cell from the level's solution while hints remain, and counts
     * the hint in the stored progress.
     */
    fun useHint() {
        // This must run on the main thread, because the LiveData value setters below require it.
        val board = board.value ?: return
        val level = currentLevel.value ?: return
        // A null count counts as zero, so no hint is given before a game has loaded.
        val hints = hintsRemaining.value ?: 0
        if (hints <= 0) return
        // Only the first selected cell that is not fixed, in row-major order, gets the hint; a
        // selected fixed cell leaves the hint unspent.
        for (row in 0 until 9) {
            for (col in 0 until 9) {
                val cell = board.cells[row][col]
                if (cell.isSelected && !cell.isFixed) {
                    // The solution is one string read row by row: row 2, column 3 is index 2 * 9 +
                    // 3 = 21.
                    cell.value = level.solution[row * 9 + col].digitToInt()
                    cell.notes.clear()
                    board.markConflicts()
                    hintsRemaining.value = hints - 1
                    // The stored total of used hints is read and written back at once; it is
                    // separate from hintsRemaining, which startNewGame resets for each game.
                    val dataManager = GameDataManager(context)
                    val progress = dataManager.progress
                    dataManager.saveProgress(progress.copy(hintsUsed = progress.hintsUsed + 1))
                    // Reassigns the same board object so that observers of board see the change.
                    this.board.value = board
                    // A hint can fill the last empty cell, so it can end the game.
                    if (board.isSolved()) {
                        onSolved()
                    }
                    return
                }
            }
        }
    }

    /**
     * 开始新游戏
     */
    fun startNewGame(levelId: Int) {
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
                // If loadPuzzle throws, currentLevel already shows the new level while board keeps
                // the previous game's board.
                newBoard.loadPuzzle(level.puzzle)
                board.value = newBoard

                // 设置时间限制
                timeLimit.value = level.difficulty.timeLimit

                // 设置提示限制
                hintsAllowed.value = level.difficulty.hintsAllowed
                // Both counts start at the difficulty's allowance, and useHint lowers only
                // hintsRemaining; MASTER allows 0, so it never gives a hint.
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

    /**
     * 开始新游戏（使用指定题目和答案）
     * @param levelId 关卡ID
     * @param puzzle 题目
     * @param solution 答案
     */
    fun startNewGame(levelId: Int, puzzle: String, solution: String) {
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
                        // Example: id 12 fails the three earlier checks and stops here as HARD.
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
                // useHint reads its answers from the given solution, so that solution must match
                // this puzzle for hints to be right.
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

    /**
     * A plain lookup that touches no LiveData, which lets the first overload run it on the IO
     * dispatcher. Being internal, it can be called from anywhere in the module, tests included.
     */
    internal fun loadLevel(levelId: Int): Level {
        val presetLevels = com.jk.sudokuzen.generator.SudokuGenerator.getPresetPuzzles()
        // Throws when no preset level has this id; startNewGame catches it and shows the message.
        return presetLevels.find { it.id == levelId }
            ?: throw IllegalArgumentException("关卡 $levelId 不存在")
    }
}
