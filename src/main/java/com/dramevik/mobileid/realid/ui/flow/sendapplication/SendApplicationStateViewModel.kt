package com.dramevik.mobileid.realid.ui.flow.sendapplication

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events3.ConsumableEvent
import realid.RealIdTrackers

/**
 * Holds the analytics sender and a one-shot state event for the send application screen.
 */
class SendApplicationStateViewModel(
	realIDAnalyticsEventSender: RealIdTrackers
) : ViewModel() {

	val analyticsSender = realIDAnalyticsEventSender

	/**
	 * Each value is wrapped in ConsumableEvent so a new observer does not handle the same event
	 * again.
	 */
	val state = MutableLiveData<ConsumableEvent<Unit>>()
}
