package expiry

/** Where a credential stands before its expiry: valid, one of three reminders as it nears, or expired. */
enum class ReminderState {
    VALID,
    FIRST_REMINDER,
    SECOND_REMINDER,
    THIRD_REMINDER,
    EXPIRED
}
