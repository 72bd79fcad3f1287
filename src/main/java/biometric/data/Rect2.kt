package biometric.data

/** The capture and preview rectangles' type (origin and size) under the name the scene controllers use. */
internal typealias Rect2 = Rect
