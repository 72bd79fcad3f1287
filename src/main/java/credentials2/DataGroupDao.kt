package credentials2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface DataGroupDao : MediaDao2 {

    /**
     * Retrieves all data groups associated with a credential
     */
    @Query("SELECT id, credential_mid_uid, data_group FROM data_groups WHERE credential_mid_uid = :credentialId")
    suspend fun getDataGroups(credentialId: String): List<DataGroupEntitySimple>

    /**
     * Removes all data groups for a given credential
     */
    @Query("DELETE FROM data_groups WHERE credential_mid_uid = :credentialId")
    suspend fun deleteByCredential(credentialId: String)

    /**
     * Stores multiple data groups at once
     */
    @Insert
    suspend fun insertAll(vararg dataGroupEntities: DataGroupEntity)

    /**
     * Updates a data group, replacing it on conflict
     */
    @Update(onConflict = 1)
    suspend fun insert(dataGroupEntity: DataGroupEntity)

    /**
     * Retrieves a specific data group for a credential
     */
    @Query("SELECT id, credential_mid_uid, data_group FROM data_groups WHERE credential_mid_uid = :credentialId AND data_group = :dataGroupName LIMIT 1")
    suspend fun getDataGroup(credentialId: String, dataGroupName: String): DataGroupEntitySimple?

    override fun dispatch(i: Int, vararg objArr: Any?): Any?
}
