/*
 * A suspend function object that logs at info level and then posts a Status of itemSent out of
 * itemsCount to the fragment's TransferProgressViewModel, which the transfer layout is bound to.
 * For example, (3, 10) posts 3 of 10.
 */
package com.dramevik.mobileid.realid.ui.transfer

import kotlinx.coroutines.CoroutineScope
import transfer.TransferProgressViewModel

internal class TransferProgressCoroutine(
    private val fragment: RealIDDataTransferFragment,
    private val itemSent: Int,
    private val itemsCount: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.log.i { "" }
        fragment.sharedViewModel.updateProgress(
            TransferProgressViewModel.Status(
                itemSent = itemSent,
                itemsCount = itemsCount
            )
        )
    }
}
