package app.pin2

typealias BackoffPeriodProvider = BackoffPeriod
