package infobuttons

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dramevik.mobileid.view.DynamicInfoButtonsView
import settings.Settings

/** Adds an error screen's info button: it writes to the app's support address. */
class InfoButtonsHelper(private val activity: Activity, private val settings: Settings) {

    fun addInfoButton(text: String, view: DynamicInfoButtonsView) {
        view.addButton(text) {
            activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + settings.supportInfo)))
        }
    }
}
