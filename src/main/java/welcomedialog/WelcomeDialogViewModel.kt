/*
 * Carries the welcome dialog's dependencies and state: settings, resources, the display store, a
 * content flag and the event that asks the dialog to close.
 */
package welcomedialog

import navigation.ActionDispatcher
import navigation.NavigationEvents
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events3.ConsumableEvent
import resources.ResourceProvider
import settings.Settings

class WelcomeDialogViewModel(
    val settings: Settings,
    val resourcesProvider: ResourceProvider,
    val welcomeDialogDisplayCriteriaProvider: DialogDisplayCriteria,
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    /**
     * Computed once at construction, and whitespace-only text counts as no content.
     */
    val hasContent = settings.contentInfo().text().isNotBlank()

    val dialogState: MutableLiveData<ConsumableEvent<Unit>> = MutableLiveData()
}
