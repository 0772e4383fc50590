/*
 * Shows only EXPERT levels and highlights the expert filter button.
 */
package com.jk.sudokuzen.ui

import android.view.View
import com.jk.sudokuzen.model.Difficulty

class FilterExpertClickListener(private val activity: LevelSelectActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.filterLevels(Difficulty.EXPERT)
        activity.highlightFilter(activity.binding.expertFilterButton)
    }
}
