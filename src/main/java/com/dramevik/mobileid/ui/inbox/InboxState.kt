package com.dramevik.mobileid.ui.inbox

/**
 * Loading, Empty and Error carry no data, so each is a single shared object.
 */
sealed class InboxState {
    object Loading : InboxState()
    object Empty : InboxState()
    object Error : InboxState()

    companion object {}

}
