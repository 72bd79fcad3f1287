/*
 * Implements DataGroupDao over a Room database for the data_groups table. Each public method
 * forwards its arguments and Continuation to routeCall with a fixed routing value. routeCall
 * either builds and binds a RoomSQLiteQuery or builds a write task, then hands the Callable to
 * CoroutinesRoom.execute, which runs it on Room's executor and resumes the continuation with the
 * result. Reads get a fresh cancellation signal and open no transaction, while writes pass true
 * for the transaction flag. The task objects read this instance's database and adapter fields, so
 * those fields are shared state.
 */
package credentials2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

import java.util.List;

import app.loader.RandomSource3;

public final class DataGroupDaoImpl implements DataGroupDao {
    /**
     * Shared by every task created here; the tasks use it to run cursors and to begin and end
     * transactions.
     */
    public final androidx.room.RoomDatabase database;
  
    /**
     * Read by DataGroupInsertAllTask, which passes it a whole array of entities in one call.
     */
    public final DataGroupInsertionAdapter insertAdapter;
  
    /**
     * Read by DataGroupDeleteTask, which calls handle with a single entity.
     */
    public final DataGroupUpdateAdapter deleteAdapter;
  
    public final DataGroupDeleteQuery updateAdapter;

    /**
     * All three adapters are bound to the same CredentialsDatabase, so their statements run
     * against the same database as the queries built in routeCall.
     */
    public DataGroupDaoImpl(CredentialsDatabase database) {
      this.database = database;
      this.insertAdapter = new DataGroupInsertionAdapter(database);
      this.deleteAdapter = new DataGroupUpdateAdapter(database);
      this.updateAdapter = new DataGroupDeleteQuery(database);
    }

    /**
     * Picks a branch by the remainder of i against a divisor formed at call time from
     * RandomSource3.nextInt3(). Each branch reads objArr by position, with the Continuation always
     * last. An unmatched remainder returns null without touching the database.
     */
    private Object routeCall(int i, Object... objArr) {
        Object executeEvictTransaction;
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1853:
                String credentialId = (String) objArr[0];
                Continuation continuation = (Continuation) objArr[1];
                // Lists all data groups of one credential. Only id, credential_mid_uid and
                // data_group are selected, so the content column is never loaded.
                androidx.room.RoomSQLiteQuery listQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT id, credential_mid_uid, data_group FROM data_groups WHERE credential_mid_uid = ?", 1);
                if (credentialId == null) {
                    listQuery.bindNull(1);
                } else {
                    listQuery.bindString(1, credentialId);
                }
                // The query is acquired here but released by the task after its cursor closes, so
                // ownership passes to DataGroupListQuery.
                CancellationSignal listSignal = androidx.room.util.DBUtil.createCancellationSignal();
                // false opens no transaction for this read. The signal lets execute cancel the
                // running query if the coroutine is cancelled.
                executeEvictTransaction = androidx.room.CoroutinesRoom.execute(this.database, false, listSignal, new DataGroupListQuery(this, listQuery), continuation);
                break;
            case 2642:
                String deleteCredentialId = (String) objArr[0];
                Continuation saveAssetsContinuation = (Continuation) objArr[1];
                // Deletion builds no query here. MediaDeleteCallable gets the credential id
                // directly, and execute is told to run it in a transaction.
                executeEvictTransaction = androidx.room.CoroutinesRoom.execute(this.database, true, new MediaDeleteCallable(this, deleteCredentialId), saveAssetsContinuation);
                break;
            case 3116:
                String lengthCredentialId = (String) objArr[0];
                String lengthDataGroup = (String) objArr[1];
                Continuation lengthContinuation = (Continuation) objArr[2];
                // LIMIT 1 keeps only the first match if several rows share the same credential and
                // data group, so the task sees at most one length.
                androidx.room.RoomSQLiteQuery lengthQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT length(content) from data_groups WHERE credential_mid_uid = ? AND data_group = ? LIMIT 1", 2);
                if (lengthCredentialId == null) {
                    lengthQuery.bindNull(1);
                } else {
                    lengthQuery.bindString(1, lengthCredentialId);
                }
                if (lengthDataGroup == null) {
                    lengthQuery.bindNull(2);
                } else {
                    lengthQuery.bindString(2, lengthDataGroup);
                }
                CancellationSignal lengthSignal = androidx.room.util.DBUtil.createCancellationSignal();
                executeEvictTransaction = androidx.room.CoroutinesRoom.execute(this.database, false, lengthSignal, new DataGroupContentLengthQuery(this, lengthQuery), lengthContinuation);
                break;
            case 3650:
                String chunkCredentialId = (String) objArr[0];
                String chunkDataGroup = (String) objArr[1];
                int intValue = (Integer) objArr[2];
                Continuation loadBlobBlock = (Continuation) objArr[3];
                // Reads one slice of content. substr takes a 1-based start and a length, and the
                // length is fixed at 1048576. A start of 1 returns positions 1 through 1048576, so
                // the following slice starts at 1048577.
                androidx.room.RoomSQLiteQuery chunkQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT substr(content, ?, ?) from data_groups WHERE credential_mid_uid = ? AND data_group = ? LIMIT 1", 4);
                chunkQuery.bindLong(1, intValue);
                chunkQuery.bindLong(2, 1048576);
                if (chunkCredentialId == null) {
                    chunkQuery.bindNull(3);
                } else {
                    chunkQuery.bindString(3, chunkCredentialId);
                }
                if (chunkDataGroup == null) {
                    chunkQuery.bindNull(4);
                } else {
                    chunkQuery.bindString(4, chunkDataGroup);
                }
                CancellationSignal chunkSignal = androidx.room.util.DBUtil.createCancellationSignal();
                // MediaBlobCallable receives the prepared slice query and produces the byte[] that
                // the continuation expects.
                executeEvictTransaction = androidx.room.CoroutinesRoom.execute(this.database, false, chunkSignal, new MediaBlobCallable(this, chunkQuery), loadBlobBlock);
                break;
            case 4011:
                DataGroupEntity[] entities = (DataGroupEntity[]) objArr[0];
                Continuation insertAllContinuation = (Continuation) objArr[1];
                // execute is told to use a transaction, and the task also wraps the insert in its
                // own begin/end pair on the same database.
                executeEvictTransaction = androidx.room.CoroutinesRoom.execute(this.database, true, new DataGroupInsertAllTask(this, entities), insertAllContinuation);
                break;
            case 4284:
                DataGroupEntity dataGroupEntity = (DataGroupEntity) objArr[0];
                Continuation updateContinuation = (Continuation) objArr[1];
                // The single entity is handed to DataGroupDeleteTask, which applies it through
                // deleteAdapter inside a transaction.
                executeEvictTransaction = androidx.room.CoroutinesRoom.execute(this.database, true, new DataGroupDeleteTask(this, dataGroupEntity), updateContinuation);
                break;
            case 4523:
                String singleCredentialId = (String) objArr[0];
                String singleDataGroup = (String) objArr[1];
                Continuation singleContinuation = (Continuation) objArr[2];
                // Selects the same columns as the list query but narrows them to one credential
                // and one data group. LIMIT 1 caps the result at one row.
                androidx.room.RoomSQLiteQuery singleQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT id, credential_mid_uid, data_group FROM data_groups WHERE credential_mid_uid = ? AND data_group = ? LIMIT 1", 2);
                if (singleCredentialId == null) {
                    singleQuery.bindNull(1);
                } else {
                    singleQuery.bindString(1, singleCredentialId);
                }
                if (singleDataGroup == null) {
                    singleQuery.bindNull(2);
                } else {
                    singleQuery.bindString(2, singleDataGroup);
                }
                CancellationSignal singleSignal = androidx.room.util.DBUtil.createCancellationSignal();
                executeEvictTransaction = androidx.room.CoroutinesRoom.execute(this.database, false, singleSignal, new SingleDataGroupQuery(this, singleQuery), singleContinuation);
                break;
            default:
                return null;
        }
        // Each matched branch returns whatever CoroutinesRoom.execute returns. For a suspending
        // call, that can be the coroutine suspension marker rather than the final value.
        return executeEvictTransaction;
    }

    @Override
    public final Object getDataGroups(String str, Continuation<? super List<DataGroupEntitySimple>> continuation) {
        // The public methods carry no logic of their own. Each passes a fixed routing value plus
        // its arguments, in the positional order that routeCall's branches read.
        return routeCall(20551, str, continuation);
    }

    @Override
    public final Object deleteByCredential(String str, Continuation<? super Unit> saveAssetsContinuation) {
        return routeCall(413998, str, saveAssetsContinuation);
    }

    @Override // credentials2.MediaDao2
    public final Object getMediaLengthByMid(String str, String str2, Continuation<? super Integer> continuation) {
        return routeCall(349029, str, str2, continuation);
    }

    @Override // credentials2.MediaDao2
    public final Object readMediaChunkByMid(String str, String str2, int i, Continuation<? super byte[]> loadBlobBlock) {
        // The int start offset is boxed into objArr here and unboxed again in routeCall as an
        // Integer.
        return routeCall(704825, str, str2, i, loadBlobBlock);
    }

    @Override // credentials2.DataGroupDao
    public final Object insertAll(DataGroupEntity[] dataGroupEntityArr, Continuation<? super Unit> continuation) {
        return routeCall(162944, dataGroupEntityArr, continuation);
    }

    @Override // credentials2.DataGroupDao
    public final Object insert(DataGroupEntity dataGroupEntity, Continuation<? super Unit> continuation) {
        return routeCall(4284, dataGroupEntity, continuation);
    }

    @Override
    public final Object getDataGroup(String str, String str2, Continuation<? super DataGroupEntitySimple> continuation) {
        return routeCall(855282, str, str2, continuation);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return routeCall(i, objArr);
    }
  }
