/*
 * A suspend function object taking a CoroutineScope; it ignores the scope and only logs once
 * through the fragment's logger.
 */
package com.dramevik.mobileid.realid.ui.transfer

import kotlinx.coroutines.CoroutineScope

internal class TransferStartedCoroutine(
    private val fragment: RealIDDataTransferFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.log.i { "" }
    }
}
