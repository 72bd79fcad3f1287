package app.events

import androidx.lifecycle.MutableLiveData
import app.events3.ConsumableEvent
import app.events3.postUnit as postUnitEvent

/** Posts one event that carries no data to [events]. */
fun postUnit(events: MutableLiveData<ConsumableEvent<Unit>>) = events.postUnitEvent()
