/*
 * Implements the media DAO on a Room database: listing media for a credential, deleting them,
 * reporting a content length, reading content in chunks and inserting entities. Each public method
 * packs its arguments into an array and calls handle with a fixed selector. handle takes the
 * selector modulo a value from RandomSource3 and runs the matching case, or returns null. Reads
 * build a pooled RoomSQLiteQuery and hand it, with a cancellation signal, to a callable that
 * CoroutinesRoom.execute runs outside a transaction; writes run their callables inside a
 * transaction. The read callables release the queries they receive.
 */
package credentials2;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

import java.util.List;

import app.loader.RandomSource3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MediaDaoImpl implements MediaDao {
    public final RoomDatabase __db;
    public final MediaInsertStatement __insertionAdapterOfMediaEntity;
    public final MediaDeleteStatement __deleteAdapterOfMediaEntity;

    public MediaDaoImpl(CredentialsDatabase credentialsDatabase) {
        this.__db = credentialsDatabase;
        this.__insertionAdapterOfMediaEntity = new MediaInsertStatement(credentialsDatabase);
        this.__deleteAdapterOfMediaEntity = new MediaDeleteStatement(credentialsDatabase);
    }

    private Object handle(int i, Object... objArr) {
        Object result;
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1853:
                {
                    // objArr holds the credential mid UID, then the continuation. A null id is
                    // bound as NULL, which equals no row, so the list comes back empty.
                    String str = (String) objArr[0];
                    Continuation continuation = (Continuation) objArr[1];
                    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT id, media_id, media_type FROM media WHERE credential_mid_uid = ?", 1);
                    if (str == null) {
                        acquire.bindNull(1);
                    } else {
                        acquire.bindString(1, str);
                    }
                    CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
                    result = CoroutinesRoom.execute(this.__db, false, cancellationSignal, new MediaListCallable(this, acquire), continuation);
                    break;
                }
            case 2642:
                {
                    String str = (String) objArr[0];
                    Continuation saveAssetsContinuation = (Continuation) objArr[1];
                    // Runs BiometricProtectionUpdateTask with the credential id inside a
                    // transaction (second argument true), without a cancellation signal.
                    result = CoroutinesRoom.execute(this.__db, true, new BiometricProtectionUpdateTask(this, str), saveAssetsContinuation);
                    break;
                }
            case 3116:
                {
                    String str = (String) objArr[0];
                    String str2 = (String) objArr[1];
                    Continuation continuation = (Continuation) objArr[2];
                    // length() of a blob counts bytes. LIMIT 1 measures only the first matching
                    // row, and no row yields null through MediaLengthCallable.
                    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT length(media_content) from media WHERE credential_mid_uid = ? AND media_id = ? LIMIT 1", 2);
                    if (str == null) {
                        acquire.bindNull(1);
                    } else {
                        acquire.bindString(1, str);
                    }
                    if (str2 == null) {
                        acquire.bindNull(2);
                    } else {
                        acquire.bindString(2, str2);
                    }
                    CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
                    result = CoroutinesRoom.execute(this.__db, false, cancellationSignal, new MediaLengthCallable(this, acquire), continuation);
                    break;
                }
            case 3650:
                {
                    String str = (String) objArr[0];
                    String str2 = (String) objArr[1];
                    int i2 = (Integer) objArr[2];
                    Continuation loadBlobBlock = (Continuation) objArr[3];
                    // substr takes a 1-based start and a length, and for a blob both are counted
                    // in bytes.
                    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT substr(media_content, ?, ?) from media WHERE credential_mid_uid = ? AND media_id = ? LIMIT 1", 4);
                    // i2 is the start offset as given. For example, starts of 1, 1048577 and
                    // 2097153 read consecutive 1 MiB chunks, and the last chunk may be shorter.
                    acquire.bindLong(1, (long) i2);
                    // chunk length: 1 MiB
                    acquire.bindLong(2, (long) 1048576);
                    if (str == null) {
                        acquire.bindNull(3);
                    } else {
                        acquire.bindString(3, str);
                    }
                    if (str2 == null) {
                        acquire.bindNull(4);
                    } else {
                        acquire.bindString(4, str2);
                    }
                    CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
                    result = CoroutinesRoom.execute(this.__db, false, cancellationSignal, new MediaContentCallable(this, acquire), loadBlobBlock);
                    break;
                }
            case 5651:
                {
                    MediaEntity[] mediaEntityArr = (MediaEntity[]) objArr[0];
                    Continuation saveMediaEntitiesState = (Continuation) objArr[1];
                    // Runs DataGroupArrayInserter over the array inside one transaction; if it
                    // throws, Room rolls the transaction back.
                    result = CoroutinesRoom.execute(this.__db, true, new DataGroupArrayInserter(this, mediaEntityArr), saveMediaEntitiesState);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public final Object findMediaByCredential(String str, Continuation<? super List<MediaEntitySimple>> continuation) {
        return handle(403860, str, continuation);
    }

    @Override
    public final Object deleteByCredential(String str, Continuation<? super Unit> saveAssetsContinuation) {
        // Completes with the task's result once the write transaction finishes.
        return handle(694468, str, saveAssetsContinuation);
    }

    @Override
    public final Object getMediaLengthByMid(String str, String str2, Continuation<? super Integer> continuation) {
        return handle(236841, str, str2, continuation);
    }

    @Override
    public final Object readMediaChunkByMid(String str, String str2, int i, Continuation<? super byte[]> loadBlobBlock) {
        // i is the 1-based byte offset where the chunk starts; handle fixes the chunk length at 1
        // MiB.
        return handle(69093, str, str2, i, loadBlobBlock);
    }

    @Override
    public final Object insertMedia(MediaEntity[] mediaEntityArr, Continuation<? super Unit> saveMediaEntitiesState) {
        return handle(622685, mediaEntityArr, saveMediaEntitiesState);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
