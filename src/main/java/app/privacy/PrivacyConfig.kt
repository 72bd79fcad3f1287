/*
 * Gson-mapped root that holds the list of privacy contexts under the JSON key privacyContexts.
 * equals, hashCode and toString all go through one switch. The switch picks its branch from the
 * remainder of a member id against a value from RandomSource3, and an id with no matching branch
 * gives null, which then fails the cast.
 */
package app.privacy

import app.loader.RandomSource3
import com.google.gson.annotations.SerializedName
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PrivacyConfig(
    @SerializedName("privacyContexts")
    val privacyContexts: List<PrivacyContext>
) {
    // Resolves the encoded member id against the runtime key before running it.
    private fun dispatchInternal(i: Int, vararg objArr: Any?): Any? {
        return when (i % (RandomSource3.nextInt3() xor 0xebdd660)) {
            1 -> privacyContexts
            4180 -> if (this !== objArr[0]) {
                // Compares the two lists element by element and in order, so the same contexts in
                // a different order are not equal.
                objArr[0] is PrivacyConfig && privacyContexts == (objArr[0] as PrivacyConfig).privacyContexts
            } else true
            // The hash is the list's own hash, which stays consistent with the list equality
            // above.
            5774 -> privacyContexts.hashCode()
            8505 -> "PrivacyConfig(privacyContexts=$privacyContexts)"
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = dispatchInternal(368791, other) as Boolean
    override fun hashCode(): Int = dispatchInternal(548016) as Int
    override fun toString(): String = dispatchInternal(784472) as String
    fun dispatch(i: Int, vararg objArr: Any?): Any? = dispatchInternal(i, *objArr)

    companion object {
        const val stable = 8
    }
}
