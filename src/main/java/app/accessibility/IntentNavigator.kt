package app.accessibility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation6.AndroidNavigator
import java.net.URI

/**
 * Opens screens of the app, and links, with intents started from the given context; the screen models
 * hold it as their Navigator (the same intents, through AndroidNavigator).
 */
class IntentNavigator(private val context: Context) : Navigator by AndroidNavigator(context) {

    fun navigateTo(screen: Class<out Activity>) {
        start(Intent(context, screen))
    }

    /** Returns to the screen's instance already on the back stack, closing every screen above it. */
    fun popBackStackTo(screen: Class<out Activity>) {
        start(Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    fun navigateToUri(uri: URI) {
        start(Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())))
    }

    private fun start(intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
