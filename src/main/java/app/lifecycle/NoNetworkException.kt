package app.lifecycle

/** Thrown when a submission is attempted while the device has no internet connection. */
class NoNetworkException : Exception()
