/*
 * Robolectric tests of GameDataManager against real preferences. They cover repeated completions
 * of one level, values read back through a second instance, defaults when nothing is stored, and
 * time formatting. Each test expects the preferences to start empty.
 */
package app.data

import app.sudoku.GameProgress
import app.sudoku.GameSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GameDataManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val data = GameDataManager(app)

    @Test
    fun aCompletionUnlocksTheNextLevelAndKeepsTheBestTime() {
        data.recordCompletion(1, 150)
        // A second run of level 1 at 200 seconds keeps the best time of 150, raises the
        // completions to 2 and makes the play time 150 + 200 = 350.
        data.recordCompletion(1, 200)
        // Reading through a new instance shows that the progress reached the preferences and not
        // just this object.
        var progress = GameDataManager(app).progress
        assertTrue(data.isLevelUnlocked(2))
        assertFalse(data.isLevelUnlocked(3))
        assertEquals(2, progress.currentLevel)
        // Level 1 was completed twice but is listed only once, because the levels are kept in a
        // set.
        assertEquals(setOf(1), progress.completedLevels)
        assertEquals(150, progress.bestTimes[1])
        assertEquals(2, progress.gamesCompleted)
        assertEquals(350L, progress.totalPlayTime)
        data.recordCompletion(1, 90)
        progress = data.progress
        assertEquals(90, progress.bestTimes[1])
    }

    @Test
    fun storedSettingsAndProgressReadBackAndDefaultsStandWithoutThem() {
        assertEquals(GameSettings(), data.loadSettings())
        assertEquals(GameProgress(), data.loadProgress())
        assertTrue(data.isLevelUnlocked(1))
        val settings = GameSettings(soundEnabled = false, darkMode = true)
        // Written straight to the preferences because the manager has no method that saves
        // settings; 0 is the value of MODE_PRIVATE.
        app.getSharedPreferences("sudoku_zen_prefs", 0).edit().putString("game_settings", data.gson.toJson(settings)).commit()
        val progress = GameProgress(selectedLevel = 3, unlockedLevels = setOf(1, 2, 3), bestTimes = mapOf(2 to 75), hintsUsed = 4)
        data.saveProgress(progress)
        val again = GameDataManager(app)
        assertEquals(settings, again.loadSettings())
        assertEquals(progress, again.loadProgress())
        assertTrue(again.isLevelUnlocked(3))
    }

    @Test
    fun timesShowAsMinutesAndSeconds() {
        assertEquals("02:05", data.formatTime(125))
        assertEquals("00:00", data.formatTime(0))
        // Minutes are not carried into hours: 3661 seconds shows as 61 minutes and 1 second.
        assertEquals("61:01", data.formatTime(3661))
    }
}
