/*
 * Holds one piece of migrated content as raw bytes together with its content type.
 */
package migration2

class MigrationContent(
    val content: ByteArray,
    val contentType: String
)
