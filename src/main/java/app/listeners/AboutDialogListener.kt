/*
 * When clicked, builds and shows an alert dialog with the credits title and message from resources
 * and one close button. The builder runs inside the activity's scope, so the activity serves as
 * the dialog's context.
 */
package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jk.sudokuzen.MainActivity
import com.jk.sudokuzen.R

class AboutDialogListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.credits_dialog_title)
            builder.setMessage(R.string.credits_dialog_msg)
            // Unlike the menu dialogs, the close button here gets a DismissDialogListener, so
            // closing runs its action.
            builder.setPositiveButton(R.string.menu_close, DismissDialogListener())
            builder.show()
        }
    }
}
