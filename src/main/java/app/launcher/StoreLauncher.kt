package app.launcher

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import settings.Settings

/**
 * Opens this app's page in the app store (the force-upgrade screen's store button), or its web page
 * where no store app is installed.
 */
object StoreLauncher {

    /** [settings] is what the force-upgrade screen hands on; the page is found by the package name. */
    fun launchStore(activity: Activity, settings: Settings) {
        val id = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")),
            )
        }
    }
}
