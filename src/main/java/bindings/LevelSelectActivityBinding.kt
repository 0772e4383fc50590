package bindings

import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * View binding of activity_level_select (LevelSelectActivity).
 */
class LevelSelectActivityBinding(
    val root: LinearLayout,
    val backButton: ImageButton,
    val allFilterButton: TextView,
    val beginnerFilterButton: TextView,
    val easyFilterButton: TextView,
    val expertFilterButton: TextView,
    val hardFilterButton: TextView,
    val levelList: RecyclerView,
    val titleView: TextView
)
