/*
 * Handles clear-style clicks by mode: mode 0 empties a SearchPanel's text field and refreshes the
 * panel, and any other mode closes a LevelSelectActivity.
 */
package app.ui.handlers

import android.view.View
import com.jk.sudokuzen.ui.LevelSelectActivity

class InputClearClickListener(val target: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val panel = target as SearchPanel
                val editText = panel.editText
                // A panel without an edit text ignores the click and keeps its current state.
                if (editText != null) {
                    val text = editText.text
                    text?.clear()
                    panel.updateState()
                }
            }
            else -> (target as LevelSelectActivity).finish()
        }
    }
}
