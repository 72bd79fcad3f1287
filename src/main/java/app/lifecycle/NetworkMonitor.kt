package app.lifecycle

/** The enrollment engine's network check: the app's [app.network.ConnectivityChecker]. */
typealias NetworkMonitor = app.network.ConnectivityChecker
