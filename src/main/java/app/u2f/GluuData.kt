package app.u2f

import com.google.gson.annotations.SerializedName as c_2

data class GluuData(

    @c_2("keyHandle")
    val keyHandle: ByteArray,
    @c_2("counter")
    val counter: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GluuData) return false

        // Compares the arrays by content, as hashCode hashes their contents; equal contents
        // in separate arrays are equal here.
        if (!keyHandle.contentEquals(other.keyHandle)) return false
        return counter == other.counter
    }

    override fun hashCode(): Int {
        var result = keyHandle.contentHashCode()
        result = 31 * result + counter
        return result
    }

}
