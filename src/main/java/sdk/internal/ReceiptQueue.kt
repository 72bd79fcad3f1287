/*
 * Wraps a queue of authorization steps, reading the head without removing it and printing the
 * steps by class name.
 */
package sdk.internal

import java.util.Queue

class ReceiptQueue(
    val queue: Queue<AuthorizationStep>,
) {
    /**
     * An empty queue yields Done.
     */
    fun peek(): AuthorizationStep {
        return queue.peek() ?: AuthorizationStep.Done
    }

    override fun toString(): String {
        return queue.joinToString(
            prefix = "[",
            postfix = "]",
            separator = ", ",
            transform = { it::class.java.simpleName }
        )
    }

    companion object
}
