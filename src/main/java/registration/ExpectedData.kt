package registration

import app.auth2.TransactionResponse

fun TransactionResponse.getExpectedValues(): List<String> {
    return getChallenge().getVerificationCodes()?.values?.flatten()?.map { it.getValue() } ?: emptyList()
}
