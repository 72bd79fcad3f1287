package app.navigation5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Starts screens from the context it is given (the application's, through Koin).
 */
class ContextBasedActivityStarter(val context: Context) {

    /**
     * Starts [activity] with the extras that [extras] puts in a new bundle; [configure] then sets
     * the intent's flags before it is sent.
     */
    fun start(activity: Class<out Activity>, extras: (Bundle) -> Unit, configure: (Intent) -> Unit) {
        val intent = Intent(context, activity).putExtras(Bundle().apply(extras))
        configure(intent)
        context.startActivity(intent)
    }
}
