package app.inbox.ui

/**
 * UI states of a pending request.
 */
sealed class ViewState {
    object LoadingState : ViewState()
    object EmptyState : ViewState()
}
