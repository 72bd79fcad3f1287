/*
 * Holds a transaction's id, access token, URL and otp; toString replaces the data class default by
 * joining all four fields in declaration order.
 */
package enrollment

import java.net.URI

data class TransactionCredentials(
    val transactionId: String,
    val accessToken: String,
    val url: URI,
    val otp: String,
) {
    override fun toString(): String {
        return "" + transactionId + "" + accessToken + "" + url + "" + otp + ""
    }
}
