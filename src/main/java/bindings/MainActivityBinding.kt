package bindings

import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

/**
 * View binding of activity_main (MainActivity).
 */
class MainActivityBinding(
    val root: ScrollView,
    val aboutButton: Button,
    val levelSelectButton: Button,
    val settingsButton: Button,
    val startGameButton: Button,
    val logoView: ImageView,
    val appNameView: TextView,
    val dailyQuoteView: TextView,
    val progressView: TextView,
    val statsView: TextView
)
