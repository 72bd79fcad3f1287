package app.navigation6

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Navigator that starts activities from a Context; outside an activity the new screen starts in
 * a new task.
 */
class AndroidNavigator(private val context: Context) : Navigator {

    override fun dispatch(i1: Int, vararg os: Any?): Any? = null

    override fun navigateToScreen(cls: Class<*>) = start(Intent(context, cls))

    override fun navigateToUri(uri: Uri) = start(Intent(Intent.ACTION_VIEW, uri))

    override fun navigate(path: String) = navigateToUri(Uri.parse(path))

    override fun navigateWithBundle(cls: Class<*>, block: (Bundle) -> Unit) =
        navigateWithBundleAndIntent(cls, block)

    override fun navigateWithBundleAndIntent(
        cls: Class<*>,
        bundleBlock: (Bundle) -> Unit,
        intentBlock: (Intent) -> Unit
    ) {
        val intent = Intent(context, cls).putExtras(Bundle().apply(bundleBlock))
        intentBlock(intent)
        start(intent)
    }

    override fun navigateUp() {
        (context as? Activity)?.finish()
    }

    private fun start(intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
