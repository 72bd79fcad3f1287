/*
 * Coroutine body that passes the flow controller's operations and its own continuation to
 * factory.proceed. It stays suspended until the factory resumes it, unless proceed returns a
 * result directly.
 */
package com.dramevik.mobileid.ui.dalviria.updatepin

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class ProceedButtonCoroutine(
    private val fragment: DalviRiaUpdatePinFragment
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> {
            fragment.factory.proceed(fragment.flowController.getOperations(), it)
        }
    }
}
