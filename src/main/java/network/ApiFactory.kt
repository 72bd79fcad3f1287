package network

/** What the Real ID screens take their Retrofit APIs from: the app's ServiceFactory. */
typealias ApiFactory = ServiceFactory

typealias ApiProvider = ServiceFactory
