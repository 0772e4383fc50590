/*
 * Inflates the settings layout without a parent and looks up each control by its id, then passes
 * the controls to the constructor in the order the fields are declared.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.jk.sudokuzen.R

/**
 * View binding of activity_settings (SettingsActivity).
 */
class SettingsBinding(
    val root: LinearLayout,
    val titleView: TextView,
    val navButton: ImageButton,
    val soundSwitch: Switch,
    val musicSwitch: Switch,
    val vibrationSwitch: Switch,
    val timerSwitch: Switch,
    val resetProgressButton: Button,
    val aboutButton: Button,
    val strictModeButton: Button
) {
    companion object {
        fun inflate(inflater: LayoutInflater): SettingsBinding {
            // With no parent, the root's layout_ attributes are not applied, and the cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            val root = inflater.inflate(R.layout.activity_settings, null, false) as LinearLayout
            // Each findViewById result goes into a non-null Kotlin parameter, so an id that is
            // missing from the layout fails here with a NullPointerException instead of later.
            return SettingsBinding(
                root,
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.btn_back),
                root.findViewById(R.id.switch_sound),
                root.findViewById(R.id.switch_music),
                root.findViewById(R.id.switch_vibration),
                root.findViewById(R.id.switch_timer),
                root.findViewById(R.id.btn_reset_progress),
                root.findViewById(R.id.btn_about),
                root.findViewById(R.id.btn_strict_mode)
            )
        }
    }
}
