package state

/** The Real ID application's state (statuses.RealIdStatus) under the name the getting-ready screen imports. */
typealias ApplicationState = statuses.RealIdStatus
