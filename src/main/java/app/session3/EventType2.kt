package app.session3

typealias EventType2 = events.EventType2
