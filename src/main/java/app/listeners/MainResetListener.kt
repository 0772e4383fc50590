package app.listeners

import android.content.DialogInterface

/**
 * Closes the dialog whose button was pressed.
 */
class MainResetListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
