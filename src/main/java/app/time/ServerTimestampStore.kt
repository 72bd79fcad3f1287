package app.time

typealias ServerTimestampStore = app.timestamp.ServerTimestampStore
