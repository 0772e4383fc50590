/*
 * Shows every level and highlights the "all" filter button.
 */
package com.jk.sudokuzen.ui

import android.view.View

class FilterAllClickListener(private val activity: LevelSelectActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.filterLevels(null)
        activity.highlightFilter(activity.binding.allFilterButton)
    }
}
