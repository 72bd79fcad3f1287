package app.mid

/** The state of the mobile-ID SDK. */
enum class MidSdkState {
    NEXT_ENROLLMENT_IN_PROGRESS
}
