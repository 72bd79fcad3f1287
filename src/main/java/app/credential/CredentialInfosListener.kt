/*
 * Single-method callback delivering a list of credential info records; usable as a lambda.
 */
package app.credential

fun interface CredentialInfosListener: CallbackBase {
    fun onCredentialInfos(credentialInfos: List<CredentialInfo>)
}
