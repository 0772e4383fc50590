/*
 * Shows only BEGINNER levels and highlights the beginner filter button.
 */
package com.jk.sudokuzen.ui

import android.view.View
import com.jk.sudokuzen.model.Difficulty

class FilterBeginnerClickListener(private val activity: LevelSelectActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.filterLevels(Difficulty.BEGINNER)
        activity.highlightFilter(activity.binding.beginnerFilterButton)
    }
}
