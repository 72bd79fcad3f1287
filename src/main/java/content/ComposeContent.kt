package content

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import app.ui.Initials
import com.dortavan.eid.R
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData
import ui.view.compose.Avatar

/**
 * The inbox item's avatar on its details screen: the category's picture, else the sender's
 * initials, else the item's icon (the same call as the compiled lambdas in app.inbox2/app.inbox3).
 */
@Composable
fun ComposeContent(notification: InboxItemDetailsViewData, initials: Initials?) {
    Avatar(notification.category, initials, notification.icon, dimensionResource(R.dimen.icon_ultra_small).value)
}
