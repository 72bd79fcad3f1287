@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import functions.Function2
import kotlin.jvm.internal.Lambda
import model.LabeledField

/**
 * Renders the captured [LabeledField] content. The compiler passes the composer and
 * changed mask as the two invoke args; the default bit is forced onto the captured key.
 */
class ComposableLambda(
    val scope: LabeledField,
    val key: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedMask: Int) {
        // Sets the lowest bit without changing odd keys, equivalent to key or 1: key 4 gives 5,
        // key 5 stays 5.
        val changed = key + 1 - (key and 1)
        // The incoming changedMask is not forwarded; only the value derived from the captured key
        // is passed on.
        FieldContent(scope, composer, updateChangedFlags(changed))
    }
}
