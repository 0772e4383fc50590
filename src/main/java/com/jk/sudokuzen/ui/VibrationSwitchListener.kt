/*
 * Stores a copy of the settings with vibration switched on or off, and calls saveSettings after
 * the new copy is assigned.
 */
package com.jk.sudokuzen.ui

import android.widget.CompoundButton

class VibrationSwitchListener(private val activity: SettingsActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.currentSettings = activity.currentSettings.copy(vibrationEnabled = isChecked)
        activity.saveSettings()
    }
}
