package app.inbox

import androidx.lifecycle.MutableLiveData
import app.events3.ConsumableEvent
import app.events3.postEvent
import app.events3.postUnit

class InboxStateHolder {
    val messages = MutableLiveData<ConsumableEvent<String?>>()

    /** The id of the main screen's tab to switch to (MainActivity navigates there). */
    val selectedTab = MutableLiveData<ConsumableEvent<Int>>()

    private val closeEvents = MutableLiveData<ConsumableEvent<Unit?>>()
    fun postMessage(message: String) {
        closeEvents.postUnit()
        messages.postEvent(message)
    }
}
