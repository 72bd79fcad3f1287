package numeric

import java.math.BigInteger

object Numbers {
    /** The non-negative integer whose big-endian unsigned bytes are [bytes] (a stored key scalar). */
    @JvmStatic
    fun fromBytes(bytes: ByteArray): BigInteger = BigInteger(1, bytes)
}
