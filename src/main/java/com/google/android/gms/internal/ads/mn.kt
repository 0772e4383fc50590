package com.google.android.gms.internal.ads

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The app's own view binding of fragment_first (FirstFragment), under the name it was given.
 */
class mn(val a: ConstraintLayout, val b: Button, val c: TextView)
