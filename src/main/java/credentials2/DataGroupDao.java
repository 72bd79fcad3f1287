package credentials2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@androidx.room.Dao
public interface DataGroupDao extends MediaDao2  {

    /**
     * Retrieves all data groups associated with a credential
     */
    @androidx.room.Query("SELECT id, credential_mid_uid, data_group FROM data_groups WHERE credential_mid_uid = :credentialId")
    @Nullable
    Object getDataGroups(@NotNull String credentialId, @NotNull Continuation<? super List<DataGroupEntitySimple>> continuation);

    /**
     * Removes all data groups for a given credential
     */
    @androidx.room.Query("DELETE FROM data_groups WHERE credential_mid_uid = :credentialId")
    @Nullable
    Object deleteByCredential(@NotNull String credentialId, @NotNull Continuation<? super Unit> saveAssetsContinuation);

    /**
     * Stores multiple data groups at once
     */
    @androidx.room.Insert
    @Nullable
    Object insertAll(@NotNull DataGroupEntity[] dataGroupEntities, @NotNull Continuation<? super Unit> continuation);

    /**
     * Updates a data group, replacing it on conflict
     */
    @androidx.room.Update(onConflict = 1)
    @Nullable
    Object insert(@NotNull DataGroupEntity dataGroupEntity, @NotNull Continuation<? super Unit> continuation);

    /**
     * Retrieves a specific data group for a credential
     */
    @androidx.room.Query("SELECT id, credential_mid_uid, data_group FROM data_groups WHERE credential_mid_uid = :credentialId AND data_group = :dataGroupName LIMIT 1")
    @Nullable
    Object getDataGroup(@NotNull String credentialId, @NotNull String dataGroupName, @NotNull Continuation<? super DataGroupEntitySimple> continuation);

    @Override
    Object dispatch(int i, Object... objArr);

}
