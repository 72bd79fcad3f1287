package updates

typealias EventType2 = events.EventType2
