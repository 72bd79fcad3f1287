package app.pin2

internal typealias BackoffPeriodProvider = BackoffPeriod
