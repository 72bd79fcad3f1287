package details

import details.ErrorKeys.ErrorIcon
import event.ProcessEvent

/** One error book entry: the screen that an error code shows. */
data class ErrorDetails(
    val event: ProcessEvent,
    val title: String,
    val description: String,
    val showInfoButton: Boolean,
    val icon: ErrorIcon,
    val buttonLabel: String,
    val action: ErrorAction,
)
