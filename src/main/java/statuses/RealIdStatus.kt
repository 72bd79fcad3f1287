package statuses

/**
 * Where the user's Real ID application stands, as the Real ID store saves it by name: RESUME when
 * the application was started and is to be resumed, PENDING when it was sent and awaits review.
 */
enum class RealIdStatus {
    RESUME,
    PENDING,
}
