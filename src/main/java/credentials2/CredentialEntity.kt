/*
 * Maps one row of the Room table "credentials", keyed by the mid_uid string, to the aliases of an
 * auth key pair and an encryption key pair, an optional auth key date, an update time, a cancelled
 * flag and a biometry level.
 */
package credentials2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.credential2.BiometryLevel
import java.time.LocalDate

@Entity(tableName = "credentials")
@TypeConverters(DateConverters::class)
data class CredentialEntity(
        @PrimaryKey @ColumnInfo(name = "mid_uid", index = true) @JvmField val midUid: String,
        @ColumnInfo(name = "auth_key_pair_alias") @JvmField val authKeyPairAlias: String,
        @ColumnInfo(name = "auth_key_pair_ttl_timestamp") @JvmField val authKeyPairTtl: LocalDate?,
        @ColumnInfo(name = "enc_key_pair_alias") @JvmField val encKeyPairAlias: String,
        @ColumnInfo(name = "last_update_timestamp") @JvmField val lastUpdateTimestamp: Long,
        @ColumnInfo(name = "cancelled") val isCancelled: Boolean,
        @ColumnInfo(name = "biometric_protection") @JvmField val biometricProtection: BiometryLevel
)
