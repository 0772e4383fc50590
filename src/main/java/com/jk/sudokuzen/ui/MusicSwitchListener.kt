/*
 * Stores a copy of the settings with music switched on or off, and calls saveSettings after the
 * new copy is assigned.
 */
package com.jk.sudokuzen.ui

import android.widget.CompoundButton

class MusicSwitchListener(private val activity: SettingsActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.currentSettings = activity.currentSettings.copy(musicEnabled = isChecked)
        activity.saveSettings()
    }
}
