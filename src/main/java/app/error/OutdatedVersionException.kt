package app.error

/** The server no longer accepts this version of the app: it has to be updated. */
class OutdatedVersionException : Exception("The app version is outdated")
