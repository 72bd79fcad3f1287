package app.server

typealias ServerTimestampStore = app.timestamp.ServerTimestampStore
