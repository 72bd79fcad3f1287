package app.accessibility

// The accessibility helpers stand in the top-level package accessibility: the same classes.
typealias AccessibilityAnnouncer = accessibility.AccessibilityAnnouncer
typealias AccessibilityState = accessibility.AccessibilityState
typealias Navigator = app.navigation6.Navigator

/** The check whether the platform's accessibility service is on, with the context it asks. */
typealias AccessibilityEnabledCheck = accessibility.AccessibilityProvider
