package screen

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The full class name of the screen (activity) this context belongs to, or null when it belongs
 * to none.
 */
fun Context.getFullScreenName(): String? {
    var context: Context? = this
    while (context != null) {
        if (context is Activity) return context.javaClass.name
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
