/*
 * Hands out the wrapped activity's view-model store through a zero-argument action, reading it
 * from the activity on every invoke call.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.emailinfo

import androidx.activity.ComponentActivity
import app.functions.Action
import kotlin.jvm.internal.Lambda

class EnterEmailStoreProvider(
    @JvmField val delegate: ComponentActivity,
) : Lambda<Any?>(0), Action {
    override fun invoke(): Any? = delegate.viewModelStore
}
