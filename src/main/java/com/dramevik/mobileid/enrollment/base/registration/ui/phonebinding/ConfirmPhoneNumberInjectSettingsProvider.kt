package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import android.content.ComponentCallbacks
import app.config5.SettingsProvider
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope

// Lazy Koin lookup of SettingsProvider from the scope of the given callbacks.
class ConfirmPhoneNumberInjectSettingsProvider(val callbacks: ComponentCallbacks) :
  Lambda<Any>(0), () -> Any {
  /**
   * Resolves on every call, not at construction, so the callbacks' Koin scope must already hold a
   * SettingsProvider definition by then.
   */
  override fun invoke(): Any {
    // Null qualifier and parameters select the unnamed default binding; Koin throws if none
    // exists.
    return callbacks.getKoinScope().get(SettingsProvider::class, null, null)
  }
}
