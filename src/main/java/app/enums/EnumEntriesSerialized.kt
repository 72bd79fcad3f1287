/*
 * Only the enum class is serialized, and the entries list is rebuilt on read.
 */
package app.enums

import java.io.Serializable

internal class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    private val enumClass: Class<E> = entries.javaClass.componentType as Class<E>

    /**
     * Java deserialization calls this and uses the returned object, which is built from the enum's
     * current constants.
     */
    private fun readResolve(): Any = enumEntriesFromArray(enumClass.enumConstants)

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}
