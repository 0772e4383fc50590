package bindings

import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * View binding of fragment_second (SecondFragment).
 */
class SecondFragmentBinding(val root: ConstraintLayout, val button: Button)
