package com.google.android.gms.internal.ads

import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

/**
 * The app's own view binding of activity_main (MainActivity), under the name it was given.
 */
class x10(
    val a: ScrollView,
    val b: Button,
    val c: Button,
    val d: Button,
    val e: Button,
    val f: ImageView,
    val g: TextView,
    val h: TextView,
    val i: TextView,
    val j: TextView
)
