/*
 * Holds the state behind the More screen: a one-off event stream for the fragment, a display label
 * chosen from settings, and a predicate that hides the biometric item. Navigation calls are
 * delegated to this view model's own NavigationEventStore instance.
 */
package com.dramevik.mobileid.ui.main.more

import navigation.ActionDispatcher
import navigation.NavigationEventStore as NavigationEventDelegate
import settings.Settings as AppSettings
import analytics.events.ApplicationStartedEvent as ScreenEventLogger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import biometrics.BiometricService
import events.Event
import menu.MenuItemType
import moreitems.MoreItem
import app.more.model.ScreenState as MoreItemsProvider

class MainMoreViewModel(
    val moreObjects: MoreItemsProvider,
    val screenEvent: ScreenEventLogger,
    val settings: AppSettings,
    val biometricService: BiometricService
) : ViewModel(), ActionDispatcher by NavigationEventDelegate() {
    val event: MutableLiveData<Event<MainMoreEvent>> = MutableLiveData<Event<MainMoreEvent>>()

    /**
     * Computed once at construction, so later settings changes do not update it. The short form is
     * used only when useShortLabel returns true.
     */
    val label: String =
        if (settings.useShortLabel()) settings.labelSource().label().shortForm()
        else settings.labelSource().label().toString()

    // Matches the biometric entry while the biometric service reports false
    val isHidden: (MoreItem) -> Boolean = { item ->
        item.type == MenuItemType.Biometric.key && !biometricService.isAvailable()
    }

    sealed class MainMoreEvent {
        object LogOut : MainMoreEvent()
        object ShowDialog : MainMoreEvent()
        object ChangePin : MainMoreEvent()
    }
}
