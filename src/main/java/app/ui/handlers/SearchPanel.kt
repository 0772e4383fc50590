/*
 * Shows or hides the field to match the expanded flag, which starts false. A null field is
 * ignored.
 */
package app.ui.handlers

import android.view.View
import android.widget.EditText

/**
 * A search field that shows while the panel is expanded.
 */
class SearchPanel(val editText: EditText?) {
    private var expanded = false

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        updateState()
    }

    fun updateState() {
        editText?.visibility = if (expanded) View.VISIBLE else View.GONE
    }
}
