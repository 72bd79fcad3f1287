package host

/** The Real ID screens' host, as the getting-ready screen names it: [expiry.Task]. */
typealias ScreenHost = expiry.Task
