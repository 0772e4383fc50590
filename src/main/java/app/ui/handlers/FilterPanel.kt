/*
 * Unchecks every option in the list, and an empty list leaves nothing to do.
 */
package app.ui.handlers

import android.widget.CompoundButton

/**
 * A set of filter options; reset unchecks them all.
 */
class FilterPanel(private val options: List<CompoundButton>) {
    fun reset() {
        options.forEach { it.isChecked = false }
    }
}
