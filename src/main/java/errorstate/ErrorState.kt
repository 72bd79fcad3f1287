package errorstate

import details.ErrorKeys.ErrorIcon

/** What an error screen shows for an error code, and what its back action does. */
data class ErrorState(
    val image: ErrorIcon,
    val title: String,
    val description: String,
    val showInfoButton: Boolean,
    val buttonLabel: String,
    val backAction: ErrorBackAction,
)
