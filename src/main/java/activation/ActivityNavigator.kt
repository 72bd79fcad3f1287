package activation

import android.app.Activity
import android.content.Intent

interface ActivityNavigator {

    /**
     * Starts an activity.
     * @param activity activity class
     * @param configure action for customizing the starting intent
     * @param newTask if true, new task flags are added to the starting intent
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
    )
    fun navigate(
        activity: Class<out Activity>,
        configure: (Intent) -> Unit = {},
        newTask: Boolean = false,
    )
}
