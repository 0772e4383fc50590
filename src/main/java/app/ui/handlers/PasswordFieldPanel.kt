/*
 * Marks the toggle as selected whenever the field's text is not masked. A null field also counts
 * as unmasked.
 */
package app.ui.handlers

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

/**
 * A password field with a toggle that is selected while the text shows in plain.
 */
class PasswordFieldPanel(val textField: EditText?, private val toggle: View) {
    fun updateState() {
        toggle.isSelected = textField?.transformationMethod !is PasswordTransformationMethod
    }
}
