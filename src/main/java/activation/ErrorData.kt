/*
 * Extra error detail: nothing, or a retry delay that may be null.
 */
package activation

interface ErrorData {
    object Empty : activation.ErrorData
    class RetryDelay(val retryAfter: Long?) : activation.ErrorData
}
