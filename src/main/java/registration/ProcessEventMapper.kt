package registration

import event.ProcessEvent
import java.net.UnknownHostException

/**
 * Turns a failure of the enrollment into the process event that the error reporters send on: a host
 * that cannot be resolved is 10103, as the tree's other network error paths report it; any other
 * failure is the general event, [DefaultConfig.DEFAULT_EVENT] (10100).
 */
object ProcessEventMapper {

    @JvmStatic
    fun toProcessEvent(throwable: Throwable): ProcessEvent =
        if (throwable is UnknownHostException || throwable.cause is UnknownHostException) {
            ProcessEvent(UNRESOLVED_HOST)
        } else {
            DefaultConfig.DEFAULT_EVENT
        }

    private const val UNRESOLVED_HOST = 10103
}
