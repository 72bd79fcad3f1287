/*
 * Adds to the given set every category of the empty Pending kind.
 */
package sdk.internal

import app.auth3.PendingRequestsResult

internal object ItemsAddAction : (MutableSet<Any>) -> Unit {
    override fun invoke(set: MutableSet<Any>) {
        set.addAll(PendingRequestsResult.Kind.Pending.Empty.toCategories())
    }
}
