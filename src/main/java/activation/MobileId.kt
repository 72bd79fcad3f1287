package activation

/** The SDK's entry object, under the name its provider returns it by. */
typealias MobileId = MobileID
