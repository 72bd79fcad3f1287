package app.network

/** Told of every unsuccessful answer an API client gets. */
typealias ErrorHandler = network.ErrorHandler
