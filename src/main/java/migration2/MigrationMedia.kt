/*
 * Pairs a media item's id and media type with its content.
 */
package migration2

class MigrationMedia(
    val id: String,
    val mediaType: String,
    val content:  MigrationContent
)
