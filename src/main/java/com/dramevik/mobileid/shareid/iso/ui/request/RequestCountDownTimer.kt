/*
 * Counts down the consent prompt for IsoRequestViewModel, writing the seconds left into its
 * remaining LiveData and sending a timeout signal when it finishes.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.request.TickTimer

internal class RequestCountDownTimer(private val viewModel: IsoRequestViewModel) : TickTimer(
    60_000L,
    1_000L,
) {
    override fun onTickSeconds(seconds: Long) {
        viewModel._remaining.setValue(seconds)
    }

    override fun onFinish() {
        viewModel.log.d("Request: TIMEOUT")
        // onFinish cannot suspend, so the send runs in a coroutine.
        viewModel.viewModelScope.launch { viewModel.timeoutChannel.send(Unit) }
    }
}
