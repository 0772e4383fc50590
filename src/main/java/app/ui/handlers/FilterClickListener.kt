/*
 * Handles filter clicks by mode: mode 0 resets a FilterPanel, and any other mode shows only easy
 * levels in a LevelSelectActivity and highlights its easy filter button.
 */
package app.ui.handlers

import android.view.View
import com.jk.sudokuzen.model.Difficulty
import com.jk.sudokuzen.ui.LevelSelectActivity

class FilterClickListener(val target: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> (target as FilterPanel).reset()
            else -> { val activity = target as LevelSelectActivity; activity.filterLevels(Difficulty.EASY); activity.highlightFilter(activity.binding.easyFilterButton) }
        }
    }
}
