/*
 * Handles toolbar clicks by mode, casting target to the type each mode needs. Mode 0 toggles a
 * PasswordFieldPanel between masked and plain text while keeping the cursor. Mode 1 starts a quick
 * game from MainActivity, or shows a short toast when the level is locked. Any other mode asks a
 * SettingsActivity to confirm a reset: DialogActionListener in mode 1 handles the positive button,
 * and cancel only dismisses the dialog.
 */
package app.ui.handlers

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.jk.sudokuzen.MainActivity
import com.jk.sudokuzen.R
import com.jk.sudokuzen.ui.DialogActionListener
import com.jk.sudokuzen.ui.GameActivity
import com.jk.sudokuzen.ui.SettingsActivity

class ToolbarClickListener(val target: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val panel = target as PasswordFieldPanel
                if (panel.textField != null) {
                    // The cursor end is captured before the transformation method changes and is
                    // put back afterwards; -1, meaning no selection, is skipped by the check
                    // below.
                    val selectionEnd = panel.textField.selectionEnd
                    // Toggle between masked and plain text
                    if (panel.textField != null && panel.textField.transformationMethod is PasswordTransformationMethod) {
                        panel.textField.transformationMethod = null
                    } else {
                        panel.textField.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        panel.textField.setSelection(selectionEnd)
                    }
                    panel.updateState()
                }
            }
            // The saved selected level is used only if it is unlocked, otherwise the current
            // level. For example, selected level 7 locked with current level 5 gives 5. The chosen
            // id is checked again, so a locked current level still gets the toast instead of
            // starting GameActivity with level_id.
            1 -> { val activity = target as MainActivity; val gdm = activity.gameDataManager; val progress = gdm.loadProgress(); val confirmedId = if (gdm.isLevelUnlocked(progress.selectedLevel)) progress.selectedLevel else progress.currentLevel; val isUnlocked = activity.gameDataManager.isLevelUnlocked(confirmedId); Log.d("MainActivity", "Starting quick game - selectedLevelId: $confirmedId, isUnlocked: $isUnlocked"); if (isUnlocked) { Log.d("MainActivity", "Level is unlocked, starting GameActivity"); val intent = Intent(activity, GameActivity::class.java); intent.putExtra("level_id", confirmedId); activity.startActivity(intent) } else { Log.d("MainActivity", "Level is locked, showing toast"); Toast.makeText(activity, "\u8be5\u5173\u5361\u5c1a\u672a\u89e3\u9501", Toast.LENGTH_SHORT).show() } }
            else -> { val activity = target as SettingsActivity; val dialogBuilder = AlertDialog.Builder(activity); dialogBuilder.setTitle(R.string.settings_reset_confirm_title); dialogBuilder.setMessage(R.string.settings_reset_confirm_message); dialogBuilder.setPositiveButton(R.string.settings_reset_confirm, DialogActionListener(activity, 1)); dialogBuilder.setNegativeButton(R.string.dialog_cancel, null); dialogBuilder.show() }
        }
    }
}
