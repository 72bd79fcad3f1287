package credentials2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MediaDao : MediaDao2 {
    /**
     * Inserts all given media rows in one call.
     */
    @Insert
    suspend fun insertMedia(vararg entity: MediaEntity)

    /**
     * Returns only id, media id and type, leaving out the content blob.
     */
    @Query("SELECT id, media_id, media_type FROM media WHERE credential_mid_uid = :credentialId")
    suspend fun findMediaByCredential(credentialId: String): List<MediaEntitySimple>

    /**
     * Removes every media row tied to the credential id.
     */
    @Query("DELETE FROM media WHERE credential_mid_uid = :credentialId")
    suspend fun deleteByCredential(credentialId: String)
}
