/*
 * Wraps a Loading call as composable content that renders with flags derived from the stored
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class FlaggedContentLambda(
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Sets bit 0 of the stored flags, so 4 becomes 5; the incoming changed argument is not
        // used.
        val outgoingSourceFlags = updateChangedFlags(
            changedFlags + 1 - (changedFlags and 1),
        )
        Loading(composer, outgoingSourceFlags)
    }
}
