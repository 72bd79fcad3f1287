package com.dramevik.mobileid.ui.main.mainactivity

import androidx.lifecycle.lifecycleScope
import events.UiEvent.Status.UiEventDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each call starts a separate coroutine, so several details delivered quickly run independently,
 * not in sequence.
 */
class MainDispatcherLaunchHandler(private val activity: MainActivity) : (UiEventDetail) -> Unit {

    // Handles the event in the activity's lifecycle scope on the main thread.
    override fun invoke(detail: UiEventDetail) {
        // Dispatchers.Main is passed explicitly, so the status handling always runs on the main
        // thread, where views can be touched.
        activity.lifecycleScope.launch(Dispatchers.Main, block = OnCreateStatusCoroutine(activity, detail))
    }

}
