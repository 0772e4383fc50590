package com.google.android.gms.internal.ads

import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's own view binding of activity_level_select (LevelSelectActivity), under the name it
 * was given.
 */
class a11(
    val a: LinearLayout,
    val d: ImageButton,
    val f: TextView,
    val g: TextView,
    val m: TextView,
    val n: TextView,
    val o: TextView,
    val p: RecyclerView,
    val q: TextView
)
