/*
 * Covers the rewarded ad after a level-1 game runs out of time. The positive button of the time-up
 * dialog shows the loaded ad, and the reward, a failed show and a missing ad are each checked.
 * Time runs out by idling past the 600-second countdown. The extended game then plays 10 more
 * seconds, so the times recorded and stored must include play both before and after the reward.
 */
package com.jk.sudokuzen.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads.RewardedAdShowCallback
import app.data.GameDataManager
import com.jk.sudokuzen.R
import com.jk.sudokuzen.model.GameState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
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
class AdFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A game of level 1 whose time has run out: the time-up dialog shows. */
    private fun timeUp(): Pair<GameActivity, AlertDialog> {
        val activity = Robolectric.buildActivity(GameActivity::class.java, Intent(app, GameActivity::class.java).putExtra("level_id", 1))
            .setup().get()
        // 601 seconds passes level 1's 600-second countdown, so the game is FAILED and the dialog
        // is open.
        idle(601)
        assertEquals(GameState.FAILED, activity.gameViewModel.gameState.value)
        return activity to ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun theAdButtonShowsTheLoadedAdItsRewardGivesTimeAndTheNextAdLoads() {
        val (activity, dialog) = timeUp()
        // An ad was loaded when the game opened, and no load is still running.
        val shown = activity.adManager.rewardedAd
        assertNotNull(shown)
        assertFalse(activity.adManager.loading)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(GameState.PLAYING, activity.gameViewModel.gameState.value)
        // The reward sets 120 seconds, and 10 more seconds of idling leave 110, which shows the
        // timer runs again.
        assertEquals(120, activity.remainingSeconds)
        idle(10)
        assertEquals(110, activity.remainingSeconds)
        assertNotNull(activity.adManager.rewardedAd)
        // A new ad object has replaced the one shown, so a load starts after each show.
        assertNotSame(shown, activity.adManager.rewardedAd)
    }

    /** The reward taken, then 10 more seconds played: 610 s used in all. */
    private fun extended(): GameActivity {
        val (activity, dialog) = timeUp()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle(10)
        return activity
    }

    @Test
    fun solvingAfterTheRewardRecordsAllTheTimeUsed() {
        val activity = extended()
        val solution = activity.currentLevel!!.solution
        val cells = activity.gameViewModel.board.value!!.cells
        // Cells 3 to 80 get their solution digits, with index i at row i / 9 and column i % 9.
        // Cells 0 and 1 are level 1's givens 5 and 3, so only cell (0,2) stays empty, and the hint
        // fills it to complete the board.
        for (i in 3 until 81) cells[i / 9][i % 9].value = solution[i].digitToInt()
        cells[0][2].isSelected = true
        activity.findViewById<View>(R.id.btn_hint).performClick()
        idle()
        assertEquals(GameState.COMPLETED, activity.gameViewModel.gameState.value)
        // 600 seconds before the reward plus 10 after it give the 610 stored as level 1's best
        // time.
        assertEquals(610, GameDataManager(app).progress.bestTimes[1])
    }

    @Test
    fun leavingAfterTheRewardStoresAllTheTimeUsed() {
        val activity = extended()
        // The exit confirmation is driven directly with the positive button, and the stored
        // elapsed time must be the full 610 s.
        ExitConfirmListener(activity).onClick(null, DialogInterface.BUTTON_POSITIVE)
        assertEquals(610, GameDataManager(app).prefs.getInt("current_time_elapsed", 0))
    }

    @Test
    fun aFailedShowReportsTheErrorAndLoadsAgain() {
        val (activity, _) = timeUp()
        val manager = activity.adManager
        // The ad is cleared first, so the later non-null check passes only if a new ad was loaded.
        manager.rewardedAd = null
        RewardedAdShowCallback(manager, AdResultHandler(activity)).F(x1.a_2("广告播放失败"))
        assertEquals("广告播放失败", ShadowToast.getTextOfLatestToast())
        assertNotNull(manager.rewardedAd)
    }

    @Test
    fun withNoAdTheButtonOnlyShowsItsToast() {
        val (activity, dialog) = timeUp()
        // With no ad, the button changes nothing in the game: it stays FAILED with 0 seconds left.
        activity.adManager.rewardedAd = null
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(app.getString(R.string.ad_not_ready), ShadowToast.getTextOfLatestToast())
        assertEquals(GameState.FAILED, activity.gameViewModel.gameState.value)
        assertEquals(0, activity.remainingSeconds)
    }
}
