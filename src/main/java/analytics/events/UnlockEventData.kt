/*
 * Plain input for UnlockEventBuilderFactory, in which retries, code and message are optional.
 */
package analytics.events

class UnlockEventData(
    val eventName: String,
    val durationTime: Long,
    val retries: Int? = null,
    val code: Int? = null,
    val message: String? = null,
    val unlockContext: String,
)
