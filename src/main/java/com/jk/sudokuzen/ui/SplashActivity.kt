/*
 * Splash screen that shows its layout and picks one of five quote strings at random. After 2000 ms
 * on the main looper, it posts a StartupRunnable for this activity.
 */
package com.jk.sudokuzen.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.startup.BaseActivity
import app.startup.StartupRunnable
import com.jk.sudokuzen.R
import kotlin.random.Random

class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load splash screen layout
        setContentView(R.layout.activity_splash)

        // Random.nextInt(quotes.size) yields 0 through 4, so every entry of this array can be
        // chosen.
        val quotes = arrayOf(
            getString(R.string.morning_quote_1),
            getString(R.string.morning_quote_2),
            getString(R.string.morning_quote_3),
            getString(R.string.morning_quote_4),
            getString(R.string.morning_quote_5)
        )

        // Pick a random quote
        val dailyQuote = quotes[Random.nextInt(quotes.size)]



        // Show splash screen for 2 seconds, then move on
        Handler(Looper.getMainLooper()).postDelayed(
            StartupRunnable(this, 2),
            2000
        )

    }
}
