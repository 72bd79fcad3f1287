package credentials2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Each media row belongs to one credential through credential_mid_uid; deleting that credential
 * removes its media rows.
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
data class MediaEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "media_id", index = true)
    val mediaId: String,
    @ColumnInfo(name = "credential_mid_uid", index = true)
    val credentialId: String,
    @ColumnInfo(name = "media_type")
    val mediaType: String,
    @ColumnInfo(name = "media_content", typeAffinity = ColumnInfo.BLOB)
    val content: ByteArray
)
