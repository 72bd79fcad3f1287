/*
 * Starts an OnCreateCoroutine for each received event in the activity's lifecycle scope, so the
 * work is cancelled on destroy.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import androidx.lifecycle.lifecycleScope
import events.EventType2 as EventType
import kotlinx.coroutines.launch

class ScopeLaunchHandler(private val activity: MainActivity) : (EventType) -> Unit {

    // Handles the event in the activity's lifecycle scope.
    override fun invoke(event: EventType) {
        activity.lifecycleScope.launch(block = OnCreateCoroutine(activity, event))
    }

}
