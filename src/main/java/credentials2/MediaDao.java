package credentials2;

import kotlin.coroutines.Continuation;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface MediaDao extends MediaDao2 {
    /**
     * Inserts all given media rows in one call.
     */
    @Insert
    @tp.m_2
    Object insertMedia(@tp.l_2 MediaEntity[] entity, @tp.l_2 SaveMediaEntitiesState continuation);

    /**
     * Returns only id, media id and type, leaving out the content blob.
     */
    @Query("SELECT id, media_id, media_type FROM media WHERE credential_mid_uid = :credentialId")
    @tp.m_2
    Object findMediaByCredential(@tp.l_2 String credentialId, @tp.l_2 Continuation<? super List<MediaEntitySimple>> continuation);

    /**
     * Removes every media row tied to the credential id.
     */
    @Query("DELETE FROM media WHERE credential_mid_uid = :credentialId")
    @tp.m_2
    Object deleteByCredential(@tp.l_2 String credentialId, @tp.l_2 SaveAssetsContinuation continuation);
}
