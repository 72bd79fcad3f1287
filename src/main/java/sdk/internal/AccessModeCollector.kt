/*
 * Adds NEW and READ to the caller's status set; statuses already present stay single.
 */
package sdk.internal

import credential.Notification.DocumentStatus

object AccessModeCollector : Function1<MutableSet<DocumentStatus>, Unit> {
    override operator fun invoke(state: MutableSet<DocumentStatus>) {
        state += DocumentStatus.NEW
        state += DocumentStatus.READ
    }
}
