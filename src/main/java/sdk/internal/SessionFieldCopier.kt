package sdk.internal

import app.auth3.PendingRequestsResult
import app.auth3.Page
import kotlin.jvm.internal.Lambda

// Copies the page number and size into the builder.
internal class SessionFieldCopier(
    private val target: PendingRequestsResult.Paged
) : Lambda<Unit>(1), Function1<Page.Builder, Unit> {
    override fun invoke(builder: Page.Builder) {
        builder.apply {
            number = target.page.number
            size = target.page.size
        }
    }
}
