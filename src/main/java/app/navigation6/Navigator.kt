package app.navigation6

import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Every navigation call starts navigation and returns nothing, so callers get no result or
 * confirmation from these methods.
 */
interface Navigator {
    fun dispatch(i1: Int, vararg os: Any?): Any?

    /**
     * Begins navigation to the screen identified by [cls].
     */
    fun navigateToScreen(cls: Class<*>)

    /**
     * Begins navigation to a [uri].
     */
    fun navigateToUri(uri: Uri)

    /**
     * Begins navigation by means of a [path] expression.
     */
    fun navigate(path: String)

    /**
     * Begins navigation to a screen identified by [cls].
     * A [Bundle] that may be used to send data to the screen is passed to [block].
     */
    fun navigateWithBundle(cls: Class<*>, block: (Bundle) -> Unit = {})

    /**
     * Begins navigation to a screen identified by [cls].
     * A [Bundle] is passed to [bundleBlock] and an [Intent] is passed to [intentBlock].
     */
    fun navigateWithBundleAndIntent(
        cls: Class<*>,
        bundleBlock: (Bundle) -> Unit = {},
        intentBlock: (Intent) -> Unit = {}
    )

    /**
     * Returns to a previous (next higher) screen.
     */
    fun navigateUp()
}
