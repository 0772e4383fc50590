/*
 * Checks three small panel handlers on bare views, with no activity. A startup runnable and a
 * clear listener act on a search field, a toolbar listener switches password masking, and a filter
 * listener resets check boxes. Each test builds the views, wraps them in the panel type, calls the
 * handler directly and then reads the views' state.
 */
package app.ui.handlers

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.startup.StartupRunnable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PanelsTest {
    /**
     * Robolectric's application is the context for every view built here.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theSearchPanelExpandsAtStartAndItsClearButtonEmptiesIt() {
        val field = EditText(app).apply { setText("level 3") }
        val panel = SearchPanel(field)
        // The panel is collapsed first, so the later VISIBLE check shows that the runnable
        // expanded it, not that the field began visible.
        panel.setExpanded(false)
        assertEquals(View.GONE, field.visibility)

        StartupRunnable(panel, 1).run()
        assertEquals(View.VISIBLE, field.visibility)
        // Clearing must empty the text and leave the field shown.
        InputClearClickListener(panel, 0).onClick(field)
        assertEquals("", field.text.toString())
        assertEquals(View.VISIBLE, field.visibility)
    }

    @Test
    fun theToolbarToggleSwitchesMaskingAndKeepsTheCursor() {
        val field = EditText(app).apply {
            setText("secret")
            transformationMethod = PasswordTransformationMethod.getInstance()
            // The cursor sits at 3 inside the 6-character text, and it must survive both changes
            // of transformation method.
            setSelection(3)
        }
        val toggle = View(app)
        val listener = ToolbarClickListener(PasswordFieldPanel(field, toggle), 0)

        listener.onClick(toggle)
        assertFalse(field.transformationMethod is PasswordTransformationMethod)
        assertTrue(toggle.isSelected)
        assertEquals(3, field.selectionEnd)
        listener.onClick(toggle)
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
        assertFalse(toggle.isSelected)
        assertEquals(3, field.selectionEnd)
    }

    @Test
    fun theFilterResetUnchecksEveryOption() {
        // Options 0 and 2 start checked and option 1 unchecked, so the reset has to cope with
        // mixed states.
        val options = List(3) { CheckBox(app).apply { isChecked = it != 1 } }
        FilterClickListener(FilterPanel(options), 0).onClick(options[0])
        assertTrue(options.none { it.isChecked })
    }
}
