/*
 * Wraps a Subtitle call as a composable content function that replays the stored click callback
 * with flags derived from the stored value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CallbackContentLambda(
    private val onClick: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Adds 1 only when bit 0 is clear, which equals changedFlags or 1; 6 becomes 7 and 7 stays
        // 7.
        val incomingLocationFlags = updateChangedFlags(
            changedFlags + 1 - (changedFlags and 1),
        )
        Subtitle(onClick, composer, incomingLocationFlags)
    }
}
