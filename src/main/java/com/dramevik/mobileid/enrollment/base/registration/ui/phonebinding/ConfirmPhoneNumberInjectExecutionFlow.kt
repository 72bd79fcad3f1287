package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import registration.NetworkAwareExecutionFlow

// Lazy Koin lookup of NetworkAwareExecutionFlow from the scope of the given callbacks.
class ConfirmPhoneNumberInjectExecutionFlow(val callbacks: ComponentCallbacks) :
  Lambda<Any>(0), () -> Any {
  /**
   * The result is typed Any; callers cast it to NetworkAwareExecutionFlow.
   */
  override fun invoke(): Any {
    // Uses the scope tied to these callbacks, with no qualifier or parameters; Koin throws if
    // undefined.
    return callbacks.getKoinScope().get(NetworkAwareExecutionFlow::class, null, null)
  }
}
