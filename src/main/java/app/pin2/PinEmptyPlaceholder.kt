package app.pin2

/** The PIN screens' empty placeholder object, under the name the screens give it. */
typealias PinEmptyPlaceholder = PinPlaceholder
