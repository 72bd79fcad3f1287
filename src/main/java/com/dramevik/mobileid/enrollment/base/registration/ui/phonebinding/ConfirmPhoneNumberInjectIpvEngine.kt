package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import android.content.ComponentCallbacks
import enrollment.IpvEngine
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

// Lazy Koin lookup of IpvEngine from the scope of the given callbacks.
class ConfirmPhoneNumberInjectIpvEngine(val callbacks: ComponentCallbacks) :
  Lambda<Any>(0), () -> Any {
  /**
   * Returns Any, so callers must cast the result back to IpvEngine themselves.
   */
  override fun invoke(): Any {
    // Null qualifier picks the unnamed binding; resolution fails with a Koin exception when it is
    // missing.
    return callbacks.getKoinScope().get(IpvEngine::class, null, null)
  }
}
