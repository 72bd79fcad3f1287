package status

/** The Real ID application's state (statuses.RealIdStatus) under this package's name. */
typealias RealIdStatus = statuses.RealIdStatus
