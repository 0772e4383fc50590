/*
 * Plays level 1, and one generated level, in a GameActivity built with a level_id extra, through
 * its real views. Taps are sent as touch events on the board view, buttons are clicked, and the
 * main looper is idled to move the countdown on. Results come from the view model's board and
 * state, the activity's fields, the views and the progress stored by GameDataManager. Several
 * tests set cell values directly to reach a near-solved or changed board quickly, then make the
 * last move through the UI.
 */
package com.jk.sudokuzen.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.data.GameDataManager
import app.sudoku.Board
import com.jk.sudokuzen.R
import com.jk.sudokuzen.model.GameState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun forgetTheLastTestsApplication() {
        // lifecycle keeps the first Application it meets in a static factory; each test has its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    /**
     * Builds and resumes the game for a level through the same level_id extra the menu sends.
     */
    private fun open(levelId: Int): GameActivity =
        Robolectric.buildActivity(GameActivity::class.java, Intent(app, GameActivity::class.java).putExtra("level_id", levelId))
            .setup().get()

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * The current board, which is taken to be loaded once setup has returned.
     */
    private fun GameActivity.board(): Board = gameViewModel.board.value!!

    private fun GameActivity.tap(row: Int, col: Int) {
        val view = findViewById<SudokuBoardView>(R.id.sudoku_board)
        // Both axes use width / 9, so the board is treated as square with nine equal cells. A
        // touch lands at the centre of cell (row, col): on a 900-pixel view, cell (0,2) is hit at
        // x 250, y 50.
        val cell = view.width / 9f
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, so the view must act on the press alone.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (col + 0.5f) * cell, (row + 0.5f) * cell, 0))
        idle()
    }

    private fun GameActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun AlertDialog.press(which: Int) {
        getButton(which).performClick()
        idle()
    }

    @Test
    fun levelOneShowsItsGivensTitleAndACountdownInThreeColours() {
        val activity = open(1)
        assertEquals(5, activity.board().cells[0][0].value)
        assertTrue(activity.board().cells[0][0].isFixed)
        assertFalse(activity.board().cells[0][2].isFixed)
        assertEquals("关卡 1 - 入门", activity.findViewById<TextView>(R.id.tv_level_title).text.toString())
        val timer = activity.findViewById<TextView>(R.id.tv_timer)
        // The countdown starts from 600 seconds and already shows 09:59 after setup. 300 s later,
        // 299 are left (04:59) in orange, and after 240 more, 59 are left (00:59) in red.
        assertEquals("09:59", timer.text.toString())
        assertEquals(app.getColor(R.color.zen_primary), timer.currentTextColor)
        idle(300)
        assertEquals("04:59", timer.text.toString())
        assertEquals(app.getColor(R.color.warning_orange), timer.currentTextColor)
        idle(240)
        assertEquals("00:59", timer.text.toString())
        assertEquals(app.getColor(R.color.error_red), timer.currentTextColor)
    }

    @Test
    fun numberButtonSelectsTheNumberAndHighlightsItsCells() {
        val activity = open(1)
        // The number button ids are taken as consecutive, so btn_number_1 + 4 is the button for 5.
        activity.click(R.id.btn_number_1 + 4)
        assertEquals(5, activity.gameViewModel.selectedNumber.value)
        // Exactly the cells that hold 5 are highlighted.
        activity.board().cells.flatten().forEach { assertEquals(it.value == 5, it.isHighlighted) }
    }

    @Test
    fun aTapFillsTheCellMarksAClashAndTheSameNumberClearsIt() {
        val activity = open(1)
        activity.click(R.id.btn_number_1 + 2)
        // Placing 3 in cell (0,2) clashes with the given 3 at (0,1), so both cells are marked.
        activity.tap(0, 2)
        val cell = activity.board().cells[0][2]
        assertEquals(3, cell.value)
        assertTrue(cell.hasConflict)
        assertTrue(activity.board().cells[0][1].hasConflict)
        // Tapping again with the same number empties the cell and removes both marks.
        activity.tap(0, 2)
        assertEquals(0, cell.value)
        assertFalse(activity.board().cells[0][1].hasConflict)
        // A fixed cell ignores the tap and keeps its 5.
        activity.tap(0, 0)
        assertEquals(5, activity.board().cells[0][0].value)
    }

    @Test
    fun hintAndClearActOnTheSelectedCell() {
        val activity = open(1)
        val hint = activity.findViewById<Button>(R.id.btn_hint)
        // Level 1 starts with 5 hints.
        assertEquals("提示 (5)", hint.text.toString())
        activity.tap(0, 2)
        assertTrue(activity.board().cells[0][2].isSelected)
        activity.click(R.id.btn_hint)
        // The hint writes the solution digit 4 into the selected cell, uses up one of the 5 hints
        // and counts it in the stored progress.
        assertEquals(4, activity.board().cells[0][2].value)
        assertEquals("提示 (4)", hint.text.toString())
        assertEquals(1, GameDataManager(app).progress.hintsUsed)
        activity.click(R.id.btn_clear)
        assertEquals(0, activity.board().cells[0][2].value)
    }

    @Test
    fun hintsStopAtZeroAndNeverChangeAFixedCell() {
        val viewModel = open(1).gameViewModel
        val board = viewModel.board.value!!
        board.cells[0][0].isSelected = true
        // A hint on a fixed cell is refused and no hint is spent.
        viewModel.useHint()
        assertEquals(5, viewModel.hintsRemaining.value)
        board.cells[0][0].isSelected = false
        board.cells[0][2].isSelected = true
        viewModel.hintsRemaining.value = 0
        // With no hints left, a hint on an empty free cell does nothing and the count stays at 0.
        viewModel.useHint()
        assertEquals(0, board.cells[0][2].value)
        assertEquals(0, viewModel.hintsRemaining.value)
    }

    @Test
    fun pauseHidesTheBoardAndResumeBringsItBack() {
        val activity = open(1)
        val board = activity.findViewById<View>(R.id.sudoku_board)
        val pause = activity.findViewById<ImageButton>(R.id.btn_pause)
        activity.click(R.id.btn_pause)
        assertEquals(View.INVISIBLE, board.visibility)
        // The button's icon is checked through the drawable resource it was made from.
        assertEquals(R.drawable.ic_play, shadowOf(pause.drawable).createdFromResId)
        assertEquals(GameState.PAUSED, activity.gameViewModel.gameState.value)
        // The countdown is held while paused, so 30 seconds later the same time remains.
        val left = activity.remainingSeconds
        idle(30)
        assertEquals(left, activity.remainingSeconds)
        activity.click(R.id.btn_pause)
        assertEquals(View.VISIBLE, board.visibility)
        assertEquals(R.drawable.ic_pause, shadowOf(pause.drawable).createdFromResId)
        assertEquals(GameState.PLAYING, activity.gameViewModel.gameState.value)
    }

    @Test
    fun solvingRecordsTheCompletionAndOffersTheLevelListOrTheMainMenu() {
        val activity = open(1)
        val solution = activity.currentLevel!!.solution
        val board = activity.board()
        // Every cell except (0,0) gets its solution digit. (0,0) is then unfixed and emptied, so
        // the final move is a real number selection and tap.
        for (i in 1 until 81) board.cells[i / 9][i % 9].value = solution[i].digitToInt()
        board.cells[0][0].isFixed = false
        board.cells[0][0].value = 0
        idle(20)
        // Time used is read from the countdown after 20 more seconds, and it must equal the stored
        // best time.
        val used = 600 - activity.remainingSeconds
        activity.click(R.id.btn_number_1 + solution[0].digitToInt() - 1)
        activity.tap(0, 0)
        assertEquals(GameState.COMPLETED, activity.gameViewModel.gameState.value)
        val progress = GameDataManager(app).progress
        assertEquals(setOf(1), progress.completedLevels)
        // Completing level 1 unlocks level 2.
        assertTrue(2 in progress.unlockedLevels)
        assertEquals(used, progress.bestTimes[1])
        // The positive button opens the level list and closes the game.
        latestDialog().press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(LevelSelectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun timeUpOffersARestartAndAnExit() {
        val activity = open(1)
        idle(601)
        assertEquals(GameState.FAILED, activity.gameViewModel.gameState.value)
        // A changed cell that the restart must reset to empty.
        activity.board().cells[0][2].value = 9
        latestDialog().press(AlertDialog.BUTTON_NEGATIVE)
        // The restart loads the level on the IO dispatcher: wait for it, up to five seconds
        for (i in 0 until 100) if (activity.board().cells[0][2].value != 0) { Thread.sleep(50); idle() } else break
        assertEquals(0, activity.board().cells[0][2].value)
        assertEquals(GameState.PLAYING, activity.gameViewModel.gameState.value)
        // The restart brings back the full 600 seconds.
        assertEquals(600, activity.remainingSeconds)
        // A second time-up shows the dialog again, and its neutral button leaves the game.
        idle(601)
        latestDialog().press(AlertDialog.BUTTON_NEUTRAL)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backAsksFirstAndExitStoresTheGame() {
        val activity = open(1)
        // Back opens a confirmation and pauses the game; the negative button resumes it.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.isPaused)
        latestDialog().press(AlertDialog.BUTTON_NEGATIVE)
        assertFalse(activity.isPaused)
        activity.click(R.id.btn_back)
        // Confirming the exit stores the level id, the board as 81 comma-separated values in row
        // order starting with level 1's first row, and 0 hints used.
        latestDialog().press(AlertDialog.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
        val prefs = GameDataManager(app).prefs
        assertEquals(1, prefs.getInt("current_level_id", 0))
        assertTrue(prefs.getString("current_board_state", "")!!.startsWith("5,3,0,0,7,"))
        assertEquals(81, prefs.getString("current_board_state", "")!!.split(",").size)
        assertEquals(0, prefs.getInt("current_hints_used", -1))
    }

    @Test
    fun aLevelPastThePresetsPlaysAGeneratedLevel() {
        // Level 8 is past the presets 1 to 5, so its puzzle is generated.
        val activity = open(8)
        assertEquals("关卡 8 - 中等", activity.findViewById<TextView>(R.id.tv_level_title).text.toString())
        val level = activity.currentLevel!!
        val solved = Board().apply { loadPuzzle(level.solution) }
        assertTrue(solved.isSolved())
        level.puzzle.forEachIndexed { i, c -> assertTrue(c == '0' || c == level.solution[i]) }
        // A generated puzzle has between 1 and 46 blanks, and its givens are placed on the board.
        assertTrue(level.puzzle.count { it == '0' } in 1..46)
        assertEquals(level.puzzle[0].digitToInt(), activity.board().cells[0][0].value)
    }
}
