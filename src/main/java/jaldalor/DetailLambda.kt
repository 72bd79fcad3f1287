/*
 * Restart lambda that calls ValidityInfoRow again with its three captured strings, passing the
 * stored flags with the lowest bit set through updateChangedFlags; the p1 argument is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jaldalor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class DetailLambda(
    private val firstLine: String,
    private val boldString: String,
    private val regularString: String,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        ValidityInfoRow(
            firstLine,
            boldString,
            regularString,
            p0,
            updateChangedFlags(changed or 1))

    }
}
