/*
 * Holds a credential and, when invoked, hands it to the events handler's wallet render status
 * service.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import app.wallet.Credential

internal class RenderStatusChangeCoroutine(
    val eventsHandler: MainActivityEventsHandler,
    val status: Credential
) {
    suspend operator fun invoke() {
        eventsHandler.walletRenderStatusChangedService.handle(status)
    }
}
