/*
 * Shows only HARD levels and highlights the hard filter button.
 */
package com.jk.sudokuzen.ui

import android.view.View
import com.jk.sudokuzen.model.Difficulty

class FilterHardClickListener(private val activity: LevelSelectActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.filterLevels(Difficulty.HARD)
        activity.highlightFilter(activity.binding.hardFilterButton)
    }
}
