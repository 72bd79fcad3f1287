/*
 * Groups several error codes into one IpvError with a short printed form.
 */
package registration

public data class IpvErrors(val ipvErrors: List<ErrorCode>) : IpvError() {
    override fun toString(): String = "Error(ipvErrors=$ipvErrors)"
}
