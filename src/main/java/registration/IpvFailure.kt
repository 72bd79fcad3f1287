/*
 * Wraps a list of error codes as an IpvError whose equality and hash depend only on that list,
 * compared element by element in order.
 */
package registration

class IpvFailure(val ipvErrors: List<ErrorCode>) : IpvError() {
    override fun toString(): String {
        return "Failure(ipvErrors=$ipvErrors)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IpvFailure) return false

        if (ipvErrors != other.ipvErrors) return false

        return true
    }

    override fun hashCode(): Int {
        return ipvErrors.hashCode()
    }
}
