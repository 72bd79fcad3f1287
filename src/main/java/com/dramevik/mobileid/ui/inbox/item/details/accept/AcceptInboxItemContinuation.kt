package com.dramevik.mobileid.ui.inbox.item.details.accept

import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched from the accept fragment once the view is created.
internal class AcceptInboxItemContinuation(
  private val fragment: InboxItemAcceptFragment,
  private val errorHandler: ErrorDialogVariant,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Runs once per launch: hands the error dialog's answer and the credential id to the controller.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    val credentialRepository = fragment.credentialRepository
    // Throws if the fragment arguments lack credentialId, per InboxItemAcceptFragmentArgs.
    val credentialId = fragment.navArgs.credentialId
    credentialRepository.errorDialogResult(errorHandler, credentialId)
  }
}
