package app.alerts

import app.dialog.DialogFactory
import com.dramevik.mobileid.R

/** The dialog shown when a scanned code cannot be sent for want of a connection: the app's network warning. */
class NoInternetDialog {
    val content = DialogFactory.Content(R.string.mid_wl_network_disconnect_warning)
}
