/*
 * Stores the arguments of one host Content call so that Compose can run it again; invoke takes the
 * new composer and passes on every stored value, with flags unchanged.
 */
package app.ui.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Recomposition callback: calls the host's Content again with the same slots and updated changed flags.
class ContentLambda(
    val host: ContentHost,
    val modifier: Modifier,
    val content1: Function2<Composer, Int, Unit>,
    val content2: Function2<Composer, Int, Unit>,
    val content3: Function2<Composer, Int, Unit>,
    val content4: Function2<Composer, Int, Unit>,
    val content5: Function2<Composer, Int, Unit>,
    val changed: Int,
    val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // The arithmetic sets the lowest bit of changed: 4 becomes 5 and 5 stays 5, before
        // updateChangedFlags adjusts the result.
        host.Content(modifier, content1, content2, content3, content4, content5, p1, updateChangedFlags(changed + 1 - (changed and 1)), flags)
    }
}
