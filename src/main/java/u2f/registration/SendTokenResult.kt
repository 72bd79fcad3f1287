package u2f.registration

/** The outcome of sending the signed registration (U2fRegistrationSendToken.sendToken): the server's token, or why there is none. */
sealed interface SendTokenResult {
    class Success(val data: String) : SendTokenResult
    class Failure(val error: Exception) : SendTokenResult
}
