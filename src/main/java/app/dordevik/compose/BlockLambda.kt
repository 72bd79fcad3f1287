/*
 * Holds one block and a flag mask; calling it with a Composer and an int reruns
 * privilegesDisclosure for that block with the given Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dordevik.ExtendedDataModel
import kotlin.jvm.internal.Lambda

/** Recomposes [privilegesDisclosure] with the captured section and changed flags. */
class BlockLambda(
    val section: ExtendedDataModel.Block,
    val mask: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored, and the captured mask gets its lowest bit set
        // first, so a mask of 4 becomes 5.
        val forced = updateChangedFlags(mask or 1)
        privilegesDisclosure(section, composer, forced)
    }
}
