/*
 * Checks the settings screen against the settings and progress GameDataManager stores. The
 * switches start from the stored JSON and write each change back, the reset button clears progress
 * after a confirmation, two info dialogs open and close, and the nav button closes the screen.
 * Dialogs are read after idling the main looper, and every press idles it again so the click's
 * work is done before the checks.
 */
package com.jk.sudokuzen.ui

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.data.GameDataManager
import app.sudoku.GameProgress
import app.sudoku.GameSettings
import com.jk.sudokuzen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val data = GameDataManager(app)

    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    private fun latestDialog(): AlertDialog {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.press(which: Int) {
        getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSwitchesStartFromTheStoredSettingsAndStoreEachChange() {
        // Only sound is stored off and dark mode on; every other field keeps its default, and the
        // checks below expect music, vibration and the timer to be on.
        data.prefs.edit().putString("game_settings", data.gson.toJson(GameSettings(soundEnabled = false, darkMode = true))).commit()
        val activity = open()
        assertEquals("设置", activity.binding.titleView.text.toString())
        with(activity.binding) {
            assertFalse(soundSwitch.isChecked)
            assertTrue(musicSwitch.isChecked && vibrationSwitch.isChecked && timerSwitch.isChecked)
            // Each click flips one switch, which gives sound on and music, vibration and timer
            // off, with dark mode left as it was.
            soundSwitch.performClick()
            musicSwitch.performClick()
            vibrationSwitch.performClick()
            timerSwitch.performClick()
        }
        assertEquals(GameSettings(soundEnabled = true, musicEnabled = false, vibrationEnabled = false, showTimer = false, darkMode = true), data.loadSettings())
        // A fresh screen reads the stored change back.
        assertFalse(open().binding.musicSwitch.isChecked)
    }

    @Test
    fun resetAsksFirstAndThenClearsTheProgressButKeepsTheSettings() {
        data.saveProgress(GameProgress(completedLevels = setOf(1)))
        // The saved game keys current_level_id and current_board_state sit beside the settings, so
        // the test can see that the reset removes them and keeps the settings.
        data.prefs.edit().putString("game_settings", data.gson.toJson(GameSettings(darkMode = true)))
            .putInt("current_level_id", 1).putString("current_board_state", "5,3").commit()
        val activity = open()
        activity.binding.resetProgressButton.performClick()
        // Cancelling leaves the completed level in place.
        latestDialog().press(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(setOf(1), data.progress.completedLevels)
        activity.binding.resetProgressButton.performClick()
        latestDialog().press(AlertDialog.BUTTON_POSITIVE)
        // Confirming restores default progress, removes the saved game, keeps dark mode and shows
        // the cleared message.
        assertEquals(GameProgress(), data.progress)
        assertFalse(data.prefs.contains("current_level_id") || data.prefs.contains("current_board_state"))
        assertTrue(data.loadSettings().darkMode)
        assertEquals(app.getString(R.string.message_data_cleared), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theAboutAndStrictModeDialogsShowAndClose() {
        val activity = open()
        // Both dialogs go through the same steps: click, compare the message with its string
        // resource, press the positive button, then check that the dialog closed.
        for ((button, message) in listOf(activity.binding.aboutButton to R.string.credits_dialog_msg,
                activity.binding.strictModeButton to R.string.strict_mode_dialog_message)) {
            button.performClick()
            val dialog = latestDialog()
            assertEquals(app.getString(message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.press(AlertDialog.BUTTON_POSITIVE)
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun theNavButtonClosesTheScreen() {
        val activity = open()
        activity.binding.navButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
