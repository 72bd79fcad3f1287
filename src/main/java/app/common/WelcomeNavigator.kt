package app.common

import android.content.Context
import android.content.Intent

/**
 * Leaves the current flow for one of the app's entry screens. The welcome screen is the app's
 * launcher screen: it is started anew, on a cleared task.
 */
class WelcomeNavigator(private val context: Context) {

    enum class Destination {
        WELCOME
    }

    fun navigate(destination: Destination) {
        val intent = when (destination) {
            Destination.WELCOME -> context.packageManager.getLaunchIntentForPackage(context.packageName)
        } ?: return
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
