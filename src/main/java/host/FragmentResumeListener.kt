package host

/** The Real ID screens' host, as the requirements screen names it: [expiry.Task]. */
typealias FragmentResumeListener = expiry.Task
