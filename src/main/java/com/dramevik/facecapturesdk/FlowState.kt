package com.dramevik.facecapturesdk

/** Where a face capture flow is: not started yet, running, or ended by its result or a cancel. */
enum class FlowState {
    NOT_INITIALIZED,
    STARTED,
    COMPLETED,
    CANCELED
}
