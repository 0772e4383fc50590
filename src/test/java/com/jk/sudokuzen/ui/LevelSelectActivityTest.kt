/*
 * Checks the level list. Each test stores progress with levels 1 and 2 unlocked and level 1
 * completed in 95 seconds, then builds the screen and reads the RecyclerView rows, the adapter's
 * filtered levels and the stored selection. Rows are fetched by adapter position after idling the
 * main looper, so layout has bound them.
 */
package com.jk.sudokuzen.ui

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.GameDataManager
import app.sudoku.GameProgress
import com.jk.sudokuzen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LevelSelectActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(): LevelSelectActivity {
        // Progress is written before the activity is built, because the list reads it when it is
        // created.
        GameDataManager(app).saveProgress(GameProgress(unlockedLevels = setOf(1, 2), completedLevels = setOf(1), bestTimes = mapOf(1 to 95)))
        return Robolectric.buildActivity(LevelSelectActivity::class.java).setup().get()
    }

    /**
     * Idles first so the RecyclerView has laid out and bound the row; the row must be on screen or
     * the !! fails.
     */
    private fun LevelSelectActivity.row(position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        return binding.levelList.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)

    /**
     * The ids the adapter holds now, after any filter.
     */
    private fun LevelSelectActivity.shown() = levelAdapter.levels.map { it.id }

    @Test
    fun theListShowsThePresetLevelsWithTheirLockCompletionAndColours() {
        val activity = open()
        assertEquals("选择关卡", activity.binding.titleView.text.toString())
        assertEquals(listOf(1, 2, 3, 4, 5), activity.shown())
        val done = activity.row(0)
        assertEquals("1", done.text(R.id.tv_level_number).text.toString())
        assertEquals("入门", done.text(R.id.tv_difficulty).text.toString())
        // 95 seconds shows as 01:35; the completion mark shows and the lock is hidden.
        assertEquals("01:35", done.text(R.id.tv_best_time).text.toString())
        assertEquals(View.VISIBLE, done.text(R.id.view_completed).visibility)
        assertEquals(View.GONE, done.text(R.id.view_lock).visibility)
        assertEquals(app.getColor(R.color.difficulty_beginner), (done.background as ColorDrawable).color)
        // Level 2 is unlocked but not completed, so it shows no time and no mark.
        val open = activity.row(1)
        assertEquals(View.GONE, open.text(R.id.tv_best_time).visibility)
        assertEquals(View.GONE, open.text(R.id.view_completed).visibility)
        // Level 3 is locked: the lock shows, alpha is half, there is no click listener, and the
        // tile uses the locked colour in place of its difficulty colour.
        val locked = activity.row(2)
        assertEquals("简单", locked.text(R.id.tv_difficulty).text.toString())
        assertEquals(View.VISIBLE, locked.text(R.id.view_lock).visibility)
        assertEquals(0.5f, locked.alpha)
        assertFalse(locked.hasOnClickListeners())
        assertEquals(app.getColor(R.color.tile_locked), (locked.background as ColorDrawable).color)
    }

    @Test
    fun eachFilterShowsItsDifficultyAloneAndMarksOnlyItsButton() {
        val activity = open()
        val buttons = with(activity.binding) { listOf(allFilterButton, beginnerFilterButton, easyFilterButton, hardFilterButton, expertFilterButton) }
        // Expected ids for each button, in the same order; level 4 appears only under the all
        // filter, and the expert filter is empty.
        val expected = listOf(listOf(1, 2, 3, 4, 5), listOf(1, 2), listOf(3), listOf(5), emptyList())
        // Clicking in reverse ends on the all button, which then must be the only one selected. A
        // selected button's text is white and an unselected one uses text_primary.
        for (i in buttons.indices.reversed()) {
            buttons[i].performClick()
            assertEquals(expected[i], activity.shown())
            buttons.forEachIndexed { j, button -> assertEquals(i == j, button.isSelected) }
        }
        assertEquals(app.getColor(android.R.color.white), buttons[0].currentTextColor)
        assertEquals(app.getColor(R.color.text_primary), buttons[1].currentTextColor)
    }

    @Test
    fun tappingAnUnlockedLevelStoresItAndOpensItsGame() {
        val activity = open()
        activity.row(2).performClick()
        // A tap on the locked level 3 starts nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.row(1).performClick()
        // Level 2 is stored as the selected level, and its game opens with level_id 2.
        assertEquals(2, GameDataManager(app).progress.selectedLevel)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(GameActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("level_id", 0))
    }

    @Test
    fun backClosesTheScreen() {
        val activity = open()
        activity.binding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
