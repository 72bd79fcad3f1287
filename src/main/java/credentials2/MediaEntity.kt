/*
 * Room entity storing media content as a blob, with each row linked to one credential.
 */
package credentials2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * credential_mid_uid must match an existing credentials.mid_uid, and deleting that credential
 * deletes its media rows by cascade.
 */
@Entity(
    tableName = "media",
    foreignKeys = [
        ForeignKey(
            entity = CredentialEntity::class,
            parentColumns = ["mid_uid"],
            childColumns = ["credential_mid_uid"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * rowId defaults to 0 so Room generates the id on insert; both lookup columns are indexed but not
 * unique.
 */
data class MediaEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @JvmField val rowId: Int = 0,
    @ColumnInfo(name = "media_id", index = true)
    @JvmField val mediaId: String,
    @ColumnInfo(name = "credential_mid_uid", index = true)
    @JvmField val credentialId: String,
    @ColumnInfo(name = "media_type")
    @JvmField val mediaType: String,
    @ColumnInfo(name = "media_content", typeAffinity = ColumnInfo.BLOB)
    @JvmField val content: ByteArray
)
