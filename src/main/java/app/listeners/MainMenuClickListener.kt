/*
 * Click listener whose behavior depends on type: 0 opens LevelSelectActivity from a MainActivity
 * host, and any other value shows the credits dialog on a SettingsActivity host.
 */
package app.listeners

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jk.sudokuzen.MainActivity
import com.jk.sudokuzen.R
import com.jk.sudokuzen.ui.LevelSelectActivity
import com.jk.sudokuzen.ui.SettingsActivity
import app.startup.BaseActivity

class MainMenuClickListener(val host: BaseActivity, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The host must match type, MainActivity for 0 and SettingsActivity otherwise, or the cast
        // throws ClassCastException.
        when (type) {
            0 -> {
                with(host as MainActivity) {
                    startActivity(Intent(this, LevelSelectActivity::class.java))
                }
            }
            else -> {
                with(host as SettingsActivity) {
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(R.string.credits_dialog_title)
                    builder.setMessage(R.string.credits_dialog_msg)
                    // A null listener means tapping the button just dismisses the dialog.
                    builder.setPositiveButton(R.string.menu_close, null)
                    builder.show()
                }
            }
        }
    }
}
