/*
 * Flattens every error group in the transaction status into one list of error codes.
 */
package registration

import app.auth2.TransactionResponse

fun TransactionResponse.getExpectedValues(): List<String> {
    return status.errors.values.flatten().map { it.code }
}
