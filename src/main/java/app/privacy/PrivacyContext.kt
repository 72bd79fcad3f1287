/*
 * Gson-mapped description of one privacy context: an id, an optional minimum age and three
 * optional lists of field keys. The column and row lists are exposed through getters that turn a
 * missing list into an empty one. Equality and hashing use the raw nullable fields. All members
 * route through the same remainder switch keyed by RandomSource3, so an id with no matching branch
 * yields null and the cast in the caller fails.
 */
package app.privacy

import app.loader.RandomSource3
import com.google.gson.annotations.SerializedName
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PrivacyContext(
    @SerializedName("id")
    val id: String,
    @SerializedName("minAgeRequired")
    val minAgeRequired: String?,
    @SerializedName("columnFields")
    @JvmField
    val _columnFieldKeys: List<String>?,
    @SerializedName("rowFields")
    @JvmField
    val _rowFieldKeys: List<String>?,
    @SerializedName("flagFields")
    @JvmField
    val _flagFieldsKeys: List<String>?
) {
    // Resolves the encoded member id against the runtime key before running it.
    private fun dispatchInternal(i: Int, vararg objArr: Any?): Any? {
        return when (i % (RandomSource3.nextInt3() xor 0xebdd660)) {
            1 -> id
            2 -> minAgeRequired
            // orEmpty turns an absent JSON list into an empty list, so readers of columnFieldKeys
            // and rowFieldKeys never see null.
            3 -> _columnFieldKeys.orEmpty()
            4 -> _rowFieldKeys.orEmpty()
            4180 -> if (this !== objArr[0]) {
                // Compares the raw fields, so a null list and an empty list differ here even
                // though the getters report both as empty.
                objArr[0] is PrivacyContext
                        && id == (objArr[0] as PrivacyContext).id
                        && minAgeRequired == (objArr[0] as PrivacyContext).minAgeRequired
                        && _columnFieldKeys == (objArr[0] as PrivacyContext)._columnFieldKeys
                        && _rowFieldKeys == (objArr[0] as PrivacyContext)._rowFieldKeys
                        && _flagFieldsKeys == (objArr[0] as PrivacyContext)._flagFieldsKeys
            } else true
            // Uses the 31-multiplier fold with null fields adding 0; with every optional field
            // null the hash is id.hashCode() * 31^4, that is id.hashCode() * 923521.
            5774 -> ((((id.hashCode() * 31 + (minAgeRequired?.hashCode() ?: 0)) * 31
                    + (_columnFieldKeys?.hashCode() ?: 0)) * 31
                    + (_rowFieldKeys?.hashCode() ?: 0)) * 31
                    + (_flagFieldsKeys?.hashCode() ?: 0))
            8505 -> "PrivacyContext(id=$id, minAgeRequired=$minAgeRequired, _columnFieldKeys=${_columnFieldKeys}, _rowFieldKeys=${_rowFieldKeys}, _flagFieldsKeys=${_flagFieldsKeys})"
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    val columnFieldKeys: List<String>
        get() = dispatchInternal(495500) as List<String>

    @Suppress("UNCHECKED_CAST")
    val rowFieldKeys: List<String>
        get() = dispatchInternal(579642) as List<String>

    /** The same keys, under the names the document details read them by. */
    val columnFields: List<String> get() = columnFieldKeys
    val rowFields: List<String> get() = rowFieldKeys
    /**
     * Unlike the column and row keys, the flag keys are not normalised and stay nullable.
     */
    val flagFields: List<String>? get() = _flagFieldsKeys

    override fun equals(other: Any?): Boolean = dispatchInternal(116368, other) as Boolean
    override fun hashCode(): Int = dispatchInternal(136660) as Int
    override fun toString(): String = dispatchInternal(251579) as String
    fun dispatch(i: Int, vararg objArr: Any?): Any? = dispatchInternal(i, *objArr)

    companion object {
        const val stable = 8
    }
}
