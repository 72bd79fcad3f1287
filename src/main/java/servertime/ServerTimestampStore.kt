package servertime

/** The server-time store under the name the privacy screens import. */
typealias ServerTimestampStore = app.timestamp.ServerTimestampStore
