/*
 * Handles back-style clicks by mode: mode 1 logs and asks a GameActivity to confirm leaving the
 * game, and any other mode closes a SettingsActivity, so target must match the mode.
 */
package app.nav

import android.util.Log
import android.view.View
import app.startup.BaseActivity
import com.jk.sudokuzen.ui.GameActivity
import com.jk.sudokuzen.ui.SettingsActivity

class NavigationClickListener(val target: BaseActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            1 -> { val activity = target as GameActivity; Log.d("GameActivity", "Back button clicked"); activity.showExitConfirmationDialog() }
            else -> (target as SettingsActivity).finish()
        }
    }
}
