package connectivity

/** The device's connectivity check as the dialogs center names it (hasInternet(), connectivityManager). */
typealias ConnectivityService = app.network.ConnectivityChecker
