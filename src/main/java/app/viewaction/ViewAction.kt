/*
 * Provides a fixed set of UI actions that each act on the Activity they were built with. A caller
 * triggers an action through perform(), which passes a fixed number to dispatch. dispatch runs the
 * action only when that number modulo (0xebdd660 xor RandomSource3.nextInt()) equals 1; any other
 * remainder does nothing. Every branch returns null. The actions finish the activity, finish its
 * affinity group, finish with RESULT_OK, start an Intent from an IntentFactory, or hand a
 * destination to UriNavigator.
 */
package app.viewaction

import android.app.Activity
import android.content.ActivityNotFoundException
import app.loader.LaunchHook
import app.loader.RandomSource3
import app.log3.LoggerFactory
import com.dramevik.mobileid.core.navigation.uri.UriNavigator

/**
 * Each subclass uses activity inside its case-1 branch, so an action always works on the Activity
 * given to its constructor.
 */
sealed class ViewAction(protected val activity: Activity) {
    abstract fun dispatch(_ordinal: Int, vararg _args: Any?): Any?

    class NoOpAction(context: Activity) : ViewAction(context) {
        @Suppress("NAME_SHADOWING")
        override fun dispatch(_ordinal: Int, vararg _args: Any?): Any? = when (_ordinal % (0xebdd660 xor RandomSource3.nextInt())) {
            1 -> null
            else -> null
        }

        override fun perform() {
            dispatch(9350)
        }
    }

    class FinishAction(context: Activity) : ViewAction(context) {
        @Suppress("NAME_SHADOWING")
        override fun dispatch(_ordinal: Int, vararg _args: Any?): Any? = when (_ordinal % (0xebdd660 xor RandomSource3.nextInt())) {
            // finish() only asks the system to close this activity and sets no result.
            1 -> run {
                activity.finish()
                null
            }
            else -> null
        }

        override fun perform() {
            dispatch(841411)
        }
    }

    class FinishAffinityAction(context: Activity) : ViewAction(context) {
        @Suppress("NAME_SHADOWING")
        override fun dispatch(_ordinal: Int, vararg _args: Any?): Any? = when (_ordinal % (0xebdd660 xor RandomSource3.nextInt())) {
            // finishAffinity() closes this activity and the activities below it in the current
            // task that share its affinity.
            1 -> run {
                activity.finishAffinity()
                null
            }
            else -> null
        }

        override fun perform() {
            dispatch(37397)
        }
    }

    /**
     * actionDestination is turned into an Intent only when the action runs, so a bad destination
     * shows up at that point, not at construction.
     */
    class NavigateAction(context: Activity,val actionDestination: String, val actionParser: IntentFactory) : ViewAction(context) {
        private val log by LoggerFactory.DEFAULT.create()


        @Suppress("NAME_SHADOWING")
        override fun dispatch(_ordinal: Int, vararg _args: Any?): Any? = when (_ordinal % (0xebdd660 xor RandomSource3.nextInt())) {
            1 -> run {

                // The intent is built before the hook fires, so an exception from createIntent
                // stops the action before LaunchHook is reached.
                val intent = actionParser.createIntent(actionDestination)

                try {
                    LaunchHook.fire()
                } catch (e: Exception) {
                    // A failing hook does not stop the navigation
                }
                // Only ActivityNotFoundException is caught and logged with the intent's data.
                // Other exceptions from startActivity, such as a SecurityException, reach the
                // caller of perform().
                try {
                activity.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    log.e { "unsupported uri: ${intent.data}" }
                }
                null
            }
            else -> null
        }

        override fun perform() {
            dispatch(570290)
        }
    }

    class UriAction(context: Activity,val actionDestination: String) : ViewAction(context) {
        @Suppress("NAME_SHADOWING")
        override fun dispatch(_ordinal: Int, vararg _args: Any?): Any? = when (_ordinal % (0xebdd660 xor RandomSource3.nextInt())) {
            1 -> run {
                // The destination string is passed to UriNavigator unchanged, together with this
                // activity.
                activity.let { UriNavigator.instance.navigateTo(it, actionDestination) }
                null
            }
            else -> null
        }

        override fun perform() {
            dispatch(906854)
        }
    }

    class FinishWithResultAction(context: Activity) : ViewAction(context) {
        @Suppress("NAME_SHADOWING")
        override fun dispatch(_ordinal: Int, vararg _args: Any?): Any? = when (_ordinal % (0xebdd660 xor RandomSource3.nextInt())) {
            1 -> run {
                // The result has to be set before finish() so that the calling activity receives
                // RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                null
            }
            else -> null
        }

        override fun perform() {
            dispatch(635733)
        }
    }

    /**
     * Each subclass implements perform() by calling its own dispatch with a fixed number.
     */
    abstract fun perform()
}
