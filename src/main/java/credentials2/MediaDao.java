package credentials2;

import kotlin.Unit;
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
    @org.jetbrains.annotations.Nullable
    Object insertMedia(@org.jetbrains.annotations.NotNull MediaEntity[] entity, @org.jetbrains.annotations.NotNull Continuation<? super Unit> continuation);

    /**
     * Returns only id, media id and type, leaving out the content blob.
     */
    @Query("SELECT id, media_id, media_type FROM media WHERE credential_mid_uid = :credentialId")
    @org.jetbrains.annotations.Nullable
    Object findMediaByCredential(@org.jetbrains.annotations.NotNull String credentialId, @org.jetbrains.annotations.NotNull Continuation<? super List<MediaEntitySimple>> continuation);

    /**
     * Removes every media row tied to the credential id.
     */
    @Query("DELETE FROM media WHERE credential_mid_uid = :credentialId")
    @org.jetbrains.annotations.Nullable
    Object deleteByCredential(@org.jetbrains.annotations.NotNull String credentialId, @org.jetbrains.annotations.NotNull Continuation<? super Unit> continuation);
}
