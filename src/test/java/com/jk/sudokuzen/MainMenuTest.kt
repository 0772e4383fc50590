/*
 * Tests the main menu and the splash in front of it. Progress and settings are written through
 * GameDataManager before the activity is built, and then the menu's texts, night mode, started
 * intents, toasts and dialogs are read back. Each click is followed by idling the main looper so
 * posted work runs. The Before step empties appcompat's static activity set and the After step
 * restores day mode, so a dark-mode test cannot touch activities of other tests.
 */
package com.jk.sudokuzen

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import app.data.GameDataManager
import app.sudoku.GameProgress
import app.sudoku.GameSettings
import com.jk.sudokuzen.ui.GameActivity
import com.jk.sudokuzen.ui.LevelSelectActivity
import com.jk.sudokuzen.ui.SettingsActivity
import com.jk.sudokuzen.ui.SplashActivity
import org.junit.After
import org.junit.Before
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Uses the application's stored preferences, so what is written here is what the menu reads
     * when it is created.
     */
    private val data = GameDataManager(app)

    @Before
    fun forgetEarlierTestsActivities() {
        // appcompat keeps every activity in a static set; a night-mode change would recreate
        // those of earlier tests, whose hosts are gone.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .let { (it.get(null) as MutableCollection<*>).clear() }
    }

    @After
    fun dayMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * Advances Robolectric's paused main looper by the given seconds and runs every task due in
     * that span; zero runs only what is due now.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Creates, starts and resumes a fresh MainActivity and returns the controller, so a test can
     * pause and resume it.
     */
    private fun menu() = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.click(id: Int) {
        findViewById<TextView>(id).performClick()
        idle()
    }

    /**
     * Takes the next intent started from this activity, so each call uses one up; null means
     * nothing was started.
     */
    private fun MainActivity.started() = shadowOf(this).nextStartedActivity

    @Test
    fun theSplashOpensTheMainMenuAfterTwoSecondsAndCloses() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Nothing has started after one second, and the menu intent is there after the next one
        // with the splash finishing, which places the hand-over between one and two seconds.
        idle(1)
        assertNull(shadowOf(splash).nextStartedActivity)
        idle(1)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theMenuShowsStoredProgressAndRefreshesItOnResume() {
        data.saveProgress(GameProgress(selectedLevel = 2, completedLevels = setOf(1), gamesCompleted = 3, totalPlayTime = 125, hintsUsed = 2))
        val controller = menu()
        val activity = controller.get()
        // Progress reads as the completed count out of 5 levels, then the selected level.
        assertEquals("已完成关卡：1/5 | 当前关卡: 2", activity.text(R.id.tv_progress))
        // 125 seconds of play shows as 02:05.
        assertEquals("完成 3 局 | 用时 02:05 | 提示 2 次", activity.text(R.id.tv_stats))
        // Recording level 2 in 60 seconds gives two completed levels, 4 games and 185 s, which is
        // 03:05; the texts are checked only after pause and resume.
        data.recordCompletion(2, 60)
        controller.pause().resume()
        assertEquals("已完成关卡：2/5 | 当前关卡: 2", activity.text(R.id.tv_progress))
        assertEquals("完成 4 局 | 用时 03:05 | 提示 2 次", activity.text(R.id.tv_stats))
    }

    @Test
    fun storedDarkModeSetsTheNightModeAndTheActionBarIsHidden() {
        // Settings are stored as Gson JSON under game_settings; commit writes at once, so the menu
        // sees them when it is created.
        data.prefs.edit().putString("game_settings", data.gson.toJson(GameSettings(darkMode = true))).commit()
        val activity = menu().get()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertFalse(activity.supportActionBar!!.isShowing)
    }

    @Test
    fun startGameOpensTheSelectedLevelElseTheCurrentOneElseSaysItIsLocked() {
        // Level 2 is both selected and unlocked, so it is the level opened.
        data.saveProgress(GameProgress(selectedLevel = 2, unlockedLevels = setOf(1, 2)))
        val activity = menu().get()
        activity.click(R.id.btn_start_game)
        var intent = activity.started()
        assertEquals(GameActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("level_id", 0))
        // The same activity sees each new save, so progress is read at click time. Selected level
        // 4 is locked, so current level 2, which is unlocked, opens instead.
        data.saveProgress(GameProgress(currentLevel = 2, selectedLevel = 4, unlockedLevels = setOf(1, 2)))
        activity.click(R.id.btn_start_game)
        intent = activity.started()
        assertEquals(2, intent.getIntExtra("level_id", 0))
        // The selected level 4 and the current level 3 are both locked, so nothing starts and a
        // toast says so.
        data.saveProgress(GameProgress(currentLevel = 3, selectedLevel = 4, unlockedLevels = setOf(1, 2)))
        activity.click(R.id.btn_start_game)
        assertNull(activity.started())
        assertEquals("该关卡尚未解锁", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun levelSelectAndSettingsOpenTheirScreens() {
        val activity = menu().get()
        activity.click(R.id.btn_level_select)
        assertEquals(LevelSelectActivity::class.java.name, activity.started().component!!.className)
        activity.click(R.id.btn_settings)
        assertEquals(SettingsActivity::class.java.name, activity.started().component!!.className)
    }

    @Test
    fun aboutShowsTheCreditsAndItsButtonClosesThem() {
        val activity = menu().get()
        activity.click(R.id.btn_about)
        // The about dialog is the latest dialog Robolectric recorded, and its text sits in
        // android.R.id.message.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.credits_dialog_msg), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
    }
}
