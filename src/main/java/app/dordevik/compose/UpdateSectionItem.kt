/*
 * A (Composer, Int) function object that calls signatureItemWrapper with the captured text and
 * signature item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/** Renders a signature item by delegating to [signatureItemWrapper]. */
class UpdateSectionItem(
    private val text: String,
    private val item: model.ExtendedDataModel.SignatureItem,
    private val outerChanged: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only outerChanged feeds the flags, with bit 0 set first, so 0 becomes 1 and 3 stays 3;
        // the incoming changed is ignored.
        val flags = updateChangedFlags(outerChanged or 1)
        signatureItemWrapper(text, item, composer, flags)
    }
}
