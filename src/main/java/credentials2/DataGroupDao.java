package credentials2;

import Oj.M0_2;
import Wj.Continuation;

import java.util.List;

import tp.l_2;
import tp.m_2;

@androidx.room.l_2
public interface DataGroupDao extends MediaDao2  {

    /**
     * Retrieves all data groups associated with a credential
     */
    @androidx.room.Y_2("SELECT id, credential_mid_uid, data_group FROM data_groups WHERE credential_mid_uid = :credentialId")
    @m_2
    Object getDataGroups(@l_2 String credentialId, @l_2 Continuation<? super List<DataGroupEntitySimple>> continuation);

    /**
     * Removes all data groups for a given credential
     */
    @androidx.room.Y_2("DELETE FROM data_groups WHERE credential_mid_uid = :credentialId")
    @m_2
    Object deleteByCredential(@l_2 String credentialId, @l_2 SaveAssetsContinuation saveAssetsContinuation);

    /**
     * Stores multiple data groups at once
     */
    @androidx.room.I_2
    @m_2
    Object insertAll(@l_2 DataGroupEntity[] dataGroupEntities, @l_2 Continuation<? super M0_2> continuation);

    /**
     * Updates a data group, replacing it on conflict
     */
    @androidx.room.R0_2(onConflict = 1)
    @m_2
    Object insert(@l_2 DataGroupEntity dataGroupEntity, @l_2 Continuation<? super M0_2> continuation);

    /**
     * Retrieves a specific data group for a credential
     */
    @androidx.room.Y_2("SELECT id, credential_mid_uid, data_group FROM data_groups WHERE credential_mid_uid = :credentialId AND data_group = :dataGroupName LIMIT 1")
    @m_2
    Object getDataGroup(@l_2 String credentialId, @l_2 String dataGroupName, @l_2 Continuation<? super DataGroupEntitySimple> continuation);

    @Override
    Object dispatch(int i, Object... objArr);

}
