/*
 * Returns a trigger that, on each call, launches the block in scope on the main dispatcher.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun LaunchScanningCoroutine(
    scope: CoroutineScope,
    block: suspend () -> Unit
): () -> Unit = {
    scope.launch(Dispatchers.Main) { block() }
}
