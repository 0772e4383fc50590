package app.listeners

import android.view.View
import androidx.appcompat.app.b_2
import com.jk.sudokuzen.MainActivity
import com.jk.sudokuzen.R

class MainResetDialogListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity) {
            val builder = b_2.a_2(this)
            builder.a.d = builder.a.a.getText(R.string.credits_dialog_title)
            builder.a.f = builder.a.a.getText(R.string.credits_dialog_msg)
            // Unlike the menu dialogs, the close button here gets a MainResetListener, so closing
            // runs its action.
            builder.b(R.string.menu_close, MainResetListener())
            builder.c()
        }
    }
}
