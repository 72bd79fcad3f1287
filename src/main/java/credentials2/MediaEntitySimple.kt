/*
 * Holds a media row's id, media id and type, mapped to Room columns.
 */
package credentials2

import androidx.room.ColumnInfo

data class MediaEntitySimple(
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "media_id") val mediaId: String,
    @ColumnInfo(name = "media_type") val mediaType: String,
)
