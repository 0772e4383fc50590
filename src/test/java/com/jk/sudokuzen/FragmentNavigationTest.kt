/*
 * Drives the navigation graph in content_main through its two buttons and checks which fragment
 * and destination show after each press. The main looper is idled after inflation and after every
 * click, so fragment transactions and navigation finish before anything is read.
 */
package com.jk.sudokuzen

import android.os.Looper
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import app.startup.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentNavigationTest {
    @Test
    fun theButtonsLeadFromTheFirstFragmentToTheSecondAndBack() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        activity.setContentView(R.layout.content_main)
        shadowOf(Looper.getMainLooper()).idle()
        // The host is looked up only after idling, because the NavHostFragment from the layout is
        // attached by a pending transaction.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment

        // The primary navigation fragment of the host's child manager is the destination now on
        // screen.
        fun shown() = host.childFragmentManager.primaryNavigationFragment!!
        fun press(id: Int) {
            shown().requireView().findViewById<Button>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(shown() is FirstFragment)
        assertEquals("第一页", host.navController.currentDestination!!.label)
        press(R.id.button_first)
        assertTrue(shown() is SecondFragment)
        assertEquals("第二页", host.navController.currentDestination!!.label)
        press(R.id.button_second)
        assertTrue(shown() is FirstFragment)
        // After the return press, the current destination id must again be the first fragment's
        // id.
        assertEquals(R.id.FirstFragment, host.navController.currentDestination!!.id)
    }
}
