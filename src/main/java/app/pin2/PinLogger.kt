package app.pin2

/** The analytics holder of the PIN flows, under the name the PIN module gives it. */
typealias PinLogger = PinDependencies
