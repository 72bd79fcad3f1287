package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import android.content.ComponentCallbacks
import enrollment2.EnrollmentCancel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

// Lazy Koin lookup of EnrollmentCancel from the scope of the given callbacks.
class ConfirmPhoneNumberInjectEnrollmentCancel(val callbacks: ComponentCallbacks) :
  Lambda<Any>(0), () -> Any {
  /**
   * Deferred until invoked, so the EnrollmentCancel definition must exist in the callbacks' scope
   * at call time.
   */
  override fun invoke(): Any {
    // A null qualifier resolves only the unnamed default binding, passing no parameters.
    return callbacks.getKoinScope().get(EnrollmentCancel::class, null, null)
  }
}
