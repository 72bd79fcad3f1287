/*
 * Opens a replay FileContainer from a filename kept in SharedPreferences and exposes a mock flag
 * read from the same preferences.
 */
package app.replay

import android.content.SharedPreferences
import morpho.rt.rtv.FileContainer

class ReplayStore(
    private val preferences: SharedPreferences
) {

    var replayFile: FileContainer? = null
        private set

    /**
     * Returns 0 after opening, or -19 when no non-blank filename is stored, leaving the current
     * replayFile untouched.
     */
    fun openReplay(): Int {
        val replayFilename = preferences.getString(REPLAY_FILENAME, null)

        return if (!replayFilename.isNullOrBlank()) {
            // The previous container is closed before it is replaced.
            replayFile?.Close()
            replayFile =
                FileContainer(replayFilename, true, true )
            0
        }
        else
            -19
    }

    fun close() {
        replayFile?.Close()
    }

    val isMockEnabled: Boolean
        get() = preferences.getBoolean(IS_MSC_MOCK_ENABLED, false)

    companion object {
        const val REPLAY_FILENAME = "REPLAY_FILENAME"
        const val IS_MSC_MOCK_ENABLED = "MSC_MOCK"
    }
}
