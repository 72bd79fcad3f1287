package app.events2

typealias EventType2 = events.EventType2
