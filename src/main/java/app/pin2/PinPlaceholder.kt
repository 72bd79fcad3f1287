package app.pin2

/**
 * The place of the PIN view that an [InternalPinViewController] is made for; it holds nothing.
 */
class PinPlaceholder
