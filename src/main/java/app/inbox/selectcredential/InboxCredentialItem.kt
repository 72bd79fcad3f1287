package app.inbox.selectcredential

import androidx.lifecycle.MutableLiveData
import app.documents.listeners.DocumentItem
import app.events3.ConsumableEvent

/**
 * Used for holding a document together with additional information
 */
class InboxCredentialItem(
    /**
     * The id stored for the credential
     */
    val id: String,

    val data: DocumentItem,

    /**
     * Whether this credential is selected
     */
    val isSelected: Boolean = true,

    /**
     * Called on dismiss with the credential id
     */
    val onDismiss: (id: String) -> Unit,
) {

    /**
     * One-shot UI events; ConsumableEvent lets each be handled only once.
     */
    val events = MutableLiveData<ConsumableEvent<Unit>>()
}
