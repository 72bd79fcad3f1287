package credentials2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.credential2.BiometryLevel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of {@link CredentialDao} over the credentials database: the reads run
 * through CredentialListCallable and CredentialQuery, the writes through the table's statements,
 * each write in its own transaction.
 */
public final class CredentialsDao implements CredentialDao {
    public final RoomDatabase __db;
    private final CredentialInsertStatement insertAbortAdapter;
    private final EntityInsertionAdapter<CredentialEntity> insertReplaceAdapter;
    private final CredentialDeleteStatement deleteAdapter;
    private final BiometricProtectionUpdateQuery biometricProtectionUpdate;
    private final DeleteAllCredentialsQuery deleteAllQuery;

    public CredentialsDao(CredentialsDatabase database) {
        this.__db = database;
        this.insertAbortAdapter = new CredentialInsertStatement(this, database);
        // @Insert(onConflict = REPLACE): the same columns and binding as the ABORT insert.
        this.insertReplaceAdapter = new EntityInsertionAdapter<CredentialEntity>(database) {
            @Override
            public String createQuery() {
                return insertAbortAdapter.createQuery().replace("INSERT OR ABORT", "INSERT OR REPLACE");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CredentialEntity entity) {
                insertAbortAdapter.bind(statement, entity);
            }
        };
        this.deleteAdapter = new CredentialDeleteStatement(database);
        this.biometricProtectionUpdate = new BiometricProtectionUpdateQuery(database);
        this.deleteAllQuery = new DeleteAllCredentialsQuery(database);
    }

    /** Room stores an enum column by its constant's name. */
    public static String toLevelName(BiometryLevel level) {
        return level.name();
    }

    public static BiometryLevel fromLevelName(String name) {
        if (name == null) {
            return null;
        }
        switch (name) {
            case "OFF":
                return BiometryLevel.OFF;
            case "STRONG":
                return BiometryLevel.STRONG;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + name);
        }
    }

    private Object write(Runnable statement, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
            __db.beginTransaction();
            try {
                statement.run();
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<CredentialEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM credentials", 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new CredentialListCallable(this, query), continuation);
    }

    @Override
    public Object findByMidUid(String midUid, Continuation<? super CredentialEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM credentials WHERE mid_uid = ? LIMIT 1", 1);
        if (midUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, midUid);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new CredentialQuery(this, query), continuation);
    }

    @Override
    public Object insert(CredentialEntity credential, Continuation<? super Unit> continuation) {
        return write(() -> insertReplaceAdapter.insert(credential), continuation);
    }

    @Override
    public Object insertAll(CredentialEntity[] credentials, Continuation<? super Unit> continuation) {
        return write(() -> insertAbortAdapter.insert(credentials), continuation);
    }

    @Override
    public Object delete(CredentialEntity credential, Continuation<? super Unit> continuation) {
        return write(() -> deleteAdapter.handle(credential), continuation);
    }

    @Override
    public Object updateBiometricProtection(String midUid, BiometryLevel biometricProtection,
                                            Continuation<? super Unit> continuation) {
        return write(() -> {
            SupportSQLiteStatement statement = biometricProtectionUpdate.acquire();
            try {
                if (biometricProtection == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, toLevelName(biometricProtection));
                }
                if (midUid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, midUid);
                }
                statement.executeUpdateDelete();
            } finally {
                biometricProtectionUpdate.release(statement);
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return write(() -> {
            SupportSQLiteStatement statement = deleteAllQuery.acquire();
            try {
                statement.executeUpdateDelete();
            } finally {
                deleteAllQuery.release(statement);
            }
        }, continuation);
    }

    @Override
    public Object getMidUids(Continuation<? super List<String>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT mid_uid FROM credentials", 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, (Callable<List<String>>) () -> {
            Cursor cursor = DBUtil.query(__db, query, false, null);
            try {
                List<String> ids = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ids.add(cursor.isNull(0) ? null : cursor.getString(0));
                }
                return ids;
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }
}
