package app.viewaction

import android.content.Intent
import android.net.Uri

/**
 * Makes the intent that a navigate action starts from its configured destination uri.
 */
class IntentFactory {
    fun createIntent(destination: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(destination))
}
