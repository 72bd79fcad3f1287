package u2f.registration

/** The outcome of sending the signed registration (U2fRegistrationSendToken.sendToken): the server's token, or why there is none. */
sealed interface AnalyticsTracker3 {
    class Success(val data: String) : AnalyticsTracker3
    class Failure(val error: Exception) : AnalyticsTracker3
}
