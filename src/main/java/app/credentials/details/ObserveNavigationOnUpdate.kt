/*
 * For each document event, binds every state item in its list to the given lifecycle owner.
 */
package app.credentials.details

import androidx.lifecycle.LifecycleOwner
import navigation.EventBinder

class ObserveNavigationOnUpdate(private val owner: LifecycleOwner) {
    suspend fun invoke(event: DocumentEvent) {
        // Other item kinds are skipped, so an event with no state items binds nothing.
        event.items.filterIsInstance<ListItem.StateItem>()
            .forEach {
                EventBinder.bind(it, owner)
            }
    }
}
