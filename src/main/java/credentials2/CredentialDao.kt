/*
 * Room access to the credentials table, with every method suspending; single rows are looked up,
 * updated and removed by their mid_uid value.
 */
package credentials2

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.credential2.BiometryLevel

@Dao
interface CredentialDao {
    @Query("SELECT * FROM credentials")
    suspend fun getAll(): List<CredentialEntity>

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM credentials WHERE mid_uid = :midUid LIMIT 1")
    suspend fun findByMidUid(midUid: String): CredentialEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(credential: CredentialEntity)

    /**
     * Uses the default ABORT strategy, so a key conflict fails the call, whereas insert replaces
     * the existing row.
     */
    @Insert
    suspend fun insertAll(vararg credentials: CredentialEntity)

    @Delete
    suspend fun delete(credential: CredentialEntity)

    /**
     * Changes only this column; an unknown midUid updates nothing without error.
     */
    @Query("UPDATE credentials SET biometric_protection=:biometricProtection WHERE mid_uid = :midUid")
    suspend fun updateBiometricProtection(midUid: String, biometricProtection: BiometryLevel)

    @Query("DELETE FROM credentials")
    suspend fun deleteAll()

    @Query("SELECT mid_uid FROM credentials")
    suspend fun getMidUids(): List<String>
}
