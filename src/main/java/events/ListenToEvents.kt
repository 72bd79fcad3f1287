package events

import androidx.lifecycle.LifecycleOwner
import navigation.ActionDispatcher
import navigation.EventBinder

/** Carries out the view model's navigation commands on [owner] for as long as it lives (EventBinder.bind). */
fun ActionDispatcher.listenToEvents(owner: LifecycleOwner) = EventBinder.bind(this, owner)
