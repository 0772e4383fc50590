package app.listeners

import android.content.Intent
import android.view.View
import androidx.appcompat.app.b_2
import com.jk.sudokuzen.MainActivity
import com.jk.sudokuzen.R
import com.jk.sudokuzen.ui.LevelSelectActivity
import com.jk.sudokuzen.ui.SettingsActivity
import app.startup.h_2

class MainMenuClickListener(val host: h_2, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A type of 0 needs a MainActivity host; any other value needs SettingsActivity, or the
        // cast throws ClassCastException.
        when (type) {
            0 -> {
                with(host as MainActivity) {
                    startActivity(Intent(this, LevelSelectActivity::class.java))
                }
            }
            else -> {
                with(host as SettingsActivity) {
                    val builder = b_2.a_2(this)
                    builder.a.d = builder.a.a.getText(R.string.credits_dialog_title)
                    builder.a.f = builder.a.a.getText(R.string.credits_dialog_msg)
                    // Passing null attaches no action to the close button.
                    builder.b(R.string.menu_close, null)
                    builder.c()
                }
            }
        }
    }
}
