/*
 * Restart lambda that draws details again for the captured, possibly null, item, passing the
 * captured changed flags with 1 OR-ed in through updateChangedFlags.
 */
package missing.document.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData

internal class DetailsContent constructor(private val item: InboxItemDetailsViewData?, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        details(item, p1, updateChangedFlags(changed or 1))
    }
}
