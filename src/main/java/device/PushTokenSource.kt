/*
 * Token lookup in two forms: one that may return null and one that must succeed.
 */
package device

interface PushTokenSource {
    fun getToken(): String?
    fun requireToken(): String
}
