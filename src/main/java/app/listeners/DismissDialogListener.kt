/*
 * A dialog button handler that closes its dialog whichever button was pressed.
 */
package app.listeners

import android.content.DialogInterface

/**
 * Closes the dialog whose button was pressed.
 */
class DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
