/*
 * Settings screen that loads GameSettings through GameDataManager, mirrors four flags onto
 * switches and wires each switch and button to its listener. The switch listeners receive this
 * activity, and saveSettings stores currentSettings as JSON, so both fields must be set before any
 * listener fires.
 */
package com.jk.sudokuzen.ui

import android.os.Bundle
import app.startup.BaseActivity
import app.nav.NavigationClickListener
import app.ui.handlers.ToolbarClickListener
import app.listeners.MainMenuClickListener
import app.listeners.MainMenuSettingsListener
import app.data.GameDataManager
import app.sudoku.GameSettings
import app.ui.binding.SettingsBinding
import com.jk.sudokuzen.R

class SettingsActivity : BaseActivity() {
    lateinit var binding: SettingsBinding

    /**
     * Both are assigned in onCreate before any listener is attached; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gameDataManager: GameDataManager
    lateinit var currentSettings: GameSettings


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        gameDataManager = GameDataManager(this)
        currentSettings = gameDataManager.loadSettings()

        // Set title text and navigation click listener
        binding.titleView.text = getString(R.string.title_settings)
        binding.navButton.setOnClickListener(NavigationClickListener(this, 2))

        // Set initial switch states from settings
        binding.soundSwitch.isChecked = currentSettings.soundEnabled
        binding.musicSwitch.isChecked = currentSettings.musicEnabled
        binding.vibrationSwitch.isChecked = currentSettings.vibrationEnabled
        binding.timerSwitch.isChecked = currentSettings.showTimer

        // Listeners are attached only after the initial isChecked values are set, so loading the
        // screen does not trigger them.
        binding.soundSwitch.setOnCheckedChangeListener(SoundSwitchListener(this))
        binding.musicSwitch.setOnCheckedChangeListener(MusicSwitchListener(this))
        binding.vibrationSwitch.setOnCheckedChangeListener(VibrationSwitchListener(this))
        binding.timerSwitch.setOnCheckedChangeListener(TimerSwitchListener(this))


        binding.resetProgressButton.setOnClickListener(ToolbarClickListener(this, 2))

        binding.aboutButton.setOnClickListener(MainMenuClickListener(this, 1))
        binding.strictModeButton.setOnClickListener(MainMenuSettingsListener(this, 1))

    }


    /**
     * Writes whatever currentSettings holds at call time under game_settings. Changes to that
     * object are lost unless this runs, and apply commits asynchronously.
     */
    fun saveSettings() {
        // Save updated settings to SharedPreferences
        val settingsJson = gameDataManager.gson.toJson(currentSettings)
        gameDataManager.prefs.edit().putString("game_settings", settingsJson).apply()
    }


}
