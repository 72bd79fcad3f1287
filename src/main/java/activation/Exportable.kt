/*
 * Exports an item by id as bytes, which may be null.
 */
package activation

interface Exportable {
    val id: String

    suspend fun exportBytes(): ByteArray?

    fun describe(): String
}
