/*
 * Runs the main menu: it applies the saved dark-mode setting, binds the menu views by hand, shows
 * progress and statistics, and routes each button to its listener. onCreate creates the
 * GameDataManager before anything reads settings or progress. It then looks up nine child views in
 * turn and throws with the resource name of the first missing one. Only when all nine are found
 * does it set the content view, hide the action bar, fill the labels and attach listeners.
 * onResume refreshes the labels and the night mode again, so changes saved while the menu was
 * hidden show when it returns.
 */
package com.jk.sudokuzen

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.data.GameDataManager
import bindings.MainActivityBinding
import app.ui.handlers.ToolbarClickListener
import app.listeners.MainMenuClickListener
import app.listeners.MainMenuSettingsListener
import app.listeners.AboutDialogListener
import androidx.appcompat.app.AppCompatDelegate
import app.startup.BaseActivity
import com.jk.sudokuzen.generator.SudokuGenerator

class MainActivity : BaseActivity() {

    private lateinit var binding: MainActivityBinding
    /**
     * Assigned at the very start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gameDataManager: GameDataManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        gameDataManager = GameDataManager(this)

        val prefs = gameDataManager.loadSettings()
        // Maps the saved flag to a forced mode, dark when true and light when false, so the
        // system-wide setting is not followed.
        AppCompatDelegate.setDefaultNightMode(if (prefs.darkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)

        // Inflated with no parent because setContentView attaches the root later, once every
        // required child has been found.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.btn_about
        val button = ViewBindings.findChildViewById(view, R.id.btn_about) as Button?
        if (button != null) {
            id = R.id.btn_level_select
            val button1 = ViewBindings.findChildViewById(view, R.id.btn_level_select) as Button?
            if (button1 != null) {
                id = R.id.btn_settings
                val button2 = ViewBindings.findChildViewById(view, R.id.btn_settings) as Button?
                if (button2 != null) {
                    id = R.id.btn_start_game
                    val button3 = ViewBindings.findChildViewById(view, R.id.btn_start_game) as Button?
                    if (button3 != null) {
                        id = R.id.iv_logo
                        val imageView = ViewBindings.findChildViewById(view, R.id.iv_logo) as ImageView?
                        if (imageView != null) {
                            id = R.id.tv_app_name
                            val textView = ViewBindings.findChildViewById(view, R.id.tv_app_name) as TextView?
                            if (textView != null) {
                                id = R.id.tv_daily_quote
                                val textView1 = ViewBindings.findChildViewById(view, R.id.tv_daily_quote) as TextView?
                                if (textView1 != null) {
                                    id = R.id.tv_progress
                                    val textView2 = ViewBindings.findChildViewById(view, R.id.tv_progress) as TextView?
                                    if (textView2 != null) {
                                        id = R.id.tv_stats
                                        val textView3 = ViewBindings.findChildViewById(view, R.id.tv_stats) as TextView?
                                        if (textView3 != null) {
                                            // All nine lookups succeeded; the root itself must be
                                            // a ScrollView or this cast throws ClassCastException.
                                            val scrollView = view as ScrollView
                                            binding = MainActivityBinding(
                                                scrollView, button, button1, button2, button3, imageView,
                                                textView, textView1, textView2, textView3
                                            )
                                            setContentView(scrollView)

                                            // hide the action bar
                                            supportActionBar?.hide()

                                            // Runs only after binding is assigned, because
                                            // refreshLabels writes into the bound text views.
                                            refreshLabels()

                                            // Each button gets its own listener object holding a
                                            // reference to this activity; the integer arguments
                                            // are passed through as given.
                                            binding.startGameButton.setOnClickListener(ToolbarClickListener(this@MainActivity, 1))
                                            binding.levelSelectButton.setOnClickListener(MainMenuClickListener(this@MainActivity, 0))
                                            binding.settingsButton.setOnClickListener(MainMenuSettingsListener(this@MainActivity, 0))
                                            binding.aboutButton.setOnClickListener(AboutDialogListener(this@MainActivity))
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then names that view, because it is updated
        // just before each lookup.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Reads stored progress and writes two labels. The first is completed levels out of the preset
     * puzzle count, followed by the selected level; for example, 2 completed of 5 presets with
     * level 3 selected gives the level_info text plus the suffix ending in 3. The second holds
     * games completed, total play time formatted by the manager, and hints used.
     */
    private fun refreshLabels() {
        val progress = gameDataManager.loadProgress()
        val currentLevel = gameDataManager.loadProgress().selectedLevel

        // getPresetPuzzles builds a new list of the fixed levels on each call, and only its size
        // is used here as the denominator.
        binding.progressView.text = getString(R.string.level_info, progress.completedLevels.size, SudokuGenerator.getPresetPuzzles().size) +
                " | 当前关卡: $currentLevel"

        binding.statsView.text = getString(
            R.string.game_stats,
            progress.gamesCompleted,
            gameDataManager.formatTime(progress.totalPlayTime.toInt()),
            progress.hintsUsed
        )
    }

    override fun onResume() {
        super.onResume()
        refreshLabels()
        // Settings are reloaded on every resume so a dark-mode change made elsewhere takes effect
        // when the menu reappears.
        val prefs = gameDataManager.loadSettings()
        AppCompatDelegate.setDefaultNightMode(if (prefs.darkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }
}
