package com.dramevik.mid.unlock.pinface

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The countdown to a PIN lockout's end (InboxErrorViewModel): the seconds left, once now and then
 * each second. A deadline already past gives 0 once; a countdown that runs out calls [referencedBy].
 */
object PinFaceTimer {

    fun tick(deadlineMillis: Long, referencedBy: () -> Unit): Flow<Int> = flow {
        var left = secondsLeft(deadlineMillis)
        emit(left)
        if (left == 0) return@flow
        while (left > 0) {
            delay(1000)
            left = secondsLeft(deadlineMillis)
            emit(left)
        }
        referencedBy()
    }

    private fun secondsLeft(deadlineMillis: Long): Int =
        ((deadlineMillis - System.currentTimeMillis() + 999) / 1000).coerceAtLeast(0).toInt()
}
