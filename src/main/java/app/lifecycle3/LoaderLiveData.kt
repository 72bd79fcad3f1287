package app.lifecycle3

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds true while an action started through [run] is in progress.
 */
class LoaderLiveData : MutableLiveData<Boolean>() {
    init {
        setValue(false)
    }

    /** Whether an action is in progress: the live value, set directly by screens that start loaded. */
    var isLoading: Boolean
        get() = value == true
        set(loading) = setValue(loading)

    @Suppress("MemberVisibilityCanBePrivate")
    suspend fun <T> run(action: suspend () -> T): T {
        // If the action throws, setValue(false) still runs on Main before the exception is rethrown, so
        // the in-progress state is reset on both paths.
        val result = try {
            withContext(Dispatchers.Main) {
                setValue(true)
            }

            // The action runs in the caller's context; only the r calls switch to Main.
            action.invoke()

        } catch (t: Throwable) {
            withContext(Dispatchers.Main) {
                setValue(false)
            }
            throw t
        }

        withContext(Dispatchers.Main) {
            setValue(false)
        }

        return result
    }

    /** [run] under the name most screens call it by. */
    suspend fun <T> load(action: suspend () -> T): T = run(action)

    /** [run] under the name the privacy information screen's load calls it by. */
    suspend fun <T> execute(action: suspend () -> T): T = run(action)
}
