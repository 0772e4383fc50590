package bindings

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * View binding of fragment_first (FirstFragment).
 */
class FirstFragmentBinding(val root: ConstraintLayout, val button: Button, val textView: TextView)
