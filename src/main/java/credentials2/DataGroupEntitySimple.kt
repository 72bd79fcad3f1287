/*
 * Holds one row read through Room columns: a numeric id, the credential id and the data group
 * name.
 */
package credentials2

import androidx.room.ColumnInfo

data class DataGroupEntitySimple(
        @ColumnInfo(name = "id") val id: Int,
        @ColumnInfo(name = "credential_mid_uid") val credentialId: String,
        @ColumnInfo(name = "data_group") val name: String,
)
