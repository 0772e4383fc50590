package com.jk.sudokuzen.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.data.GameDataManager
import app.sudoku.Board
import app.sudoku.Level
import com.jk.sudokuzen.model.GameState

/**
 * The state of one game; startNewGame (GameViewModelStartNewGame1/2) fills it.
 */
class GameViewModel(application: Application) : AndroidViewModel(application) {
    val context: Context
        get() = getApplication()

    val currentLevel = MutableLiveData<Level>()
    val board = MutableLiveData<Board>()
    val timeLimit = MutableLiveData<Int>()
    val hintsAllowed = MutableLiveData<Int>()
    val hintsRemaining = MutableLiveData<Int>()
    val gameState = MutableLiveData<GameState>()
    var startTime = 0L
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
        val board = board.value ?: return
        val level = currentLevel.value ?: return
        val hints = hintsRemaining.value ?: 0
        if (hints <= 0) return
        for (row in 0 until 9) {
            for (col in 0 until 9) {
                val cell = board.cells[row][col]
                if (cell.isSelected && !cell.isFixed) {
                    cell.value = level.solution[row * 9 + col].digitToInt()
                    cell.notes.clear()
                    board.markConflicts()
                    hintsRemaining.value = hints - 1
                    val dataManager = GameDataManager(context)
                    val progress = dataManager.progress
                    dataManager.saveProgress(progress.copy(hintsUsed = progress.hintsUsed + 1))
                    this.board.value = board
                    if (board.isSolved()) {
                        onSolved()
                    }
                    return
                }
            }
        }
    }
}
