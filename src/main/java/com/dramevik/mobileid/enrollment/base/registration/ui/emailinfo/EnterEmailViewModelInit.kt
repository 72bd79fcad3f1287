package com.dramevik.mobileid.enrollment.base.registration.ui.emailinfo

import androidx.lifecycle.ViewModelStoreOwner
import app.functions.Action
import kotlin.jvm.internal.Lambda
import registration.EnterEmailViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.scope.Scope

/** Builds the view-model factory for the activity's owner, without qualifier or state. */
class EnterEmailViewModelInit(
    @JvmField val state: ViewModelStoreOwner,
    @JvmField val params: EnterEmailViewModelParameters,
    @JvmField val scope: Scope,
) : Lambda<Any?>(0), Action {
    /**
     * Resolves EnterEmailViewModel with both qualifier slots null; the result type is Any? so
     * callers must cast. Each invoke call resolves again rather than caching.
     */
    override fun invoke(): Any? =
        getViewModelFactory(state, EnterEmailViewModel::class, null, params, null, scope)
}
