package com.dortavan.eid.app

/** Where the application's one-time initialization stands. */
enum class InitState {
    NOT_STARTED,
    INITIALIZATION_IN_PROGRESS,
    INITIALIZED,
    STARTED,
    DONE,
}
