/*
 * Room row for one encrypted data group, linked to its credential by a foreign key, so deleting
 * the credential also deletes its groups.
 */
package credentials2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "data_groups",
    foreignKeys = [ForeignKey(
        entity = CredentialEntity::class,
        parentColumns = ["mid_uid"],
        childColumns = ["credential_mid_uid"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class DataGroupEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int,
    @ColumnInfo(name = "credential_mid_uid", index = true) @JvmField val credentialId: String,
    @ColumnInfo(name = "data_group") @JvmField val name: String,
    @ColumnInfo(name = "content", typeAffinity = ColumnInfo.BLOB) @JvmField val content: ByteArray
) {
    /**
     * Takes id, credential and name from a row read without content, so the new row keeps the same
     * primary key.
     */
    constructor(entity: DataGroupEntitySimple, content: ByteArray) : this(
        entity.id,
        entity.credentialId,
        entity.name,
        content
    )
}
