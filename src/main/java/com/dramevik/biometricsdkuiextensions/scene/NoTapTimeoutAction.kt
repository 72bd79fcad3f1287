package com.dramevik.biometricsdkuiextensions.scene

import android.os.Handler
import android.os.Looper
import tapping.TapState
import timer.TimerRunnable

internal class NoTapTimeoutAction(private val controller: CaptureSceneController) : () -> Unit {
  override fun invoke() {
    with(controller.frameLoop) {
      // Acts once per NO_TAPPED period: switching to TAPPED first turns repeated calls into no-ops
      // until the state is reset.
      if (tapState === TapState.NO_TAPPED) {
        tapState = TapState.TAPPED
        showListener.invoke()
        // Schedule the timer's follow-up on the main thread after the configured delay
        Handler(Looper.getMainLooper()).postDelayed(
          TimerRunnable(this, 1),
          durationMillis
        )
      }
    }
  }
}
