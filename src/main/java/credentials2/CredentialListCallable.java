/*
 * Reads credential rows for a prepared Room query and maps each row to a CredentialEntity,
 * returning them in an ArrayList. call passes a fixed selector to handle. handle runs the query
 * only when that selector, taken modulo a value derived from RandomSource3, matches its single
 * case; otherwise it returns null. The cursor and the query are released in a finally block, so
 * each instance serves one call.
 */
package credentials2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.credential2.BiometryLevel;

import app.loader.RandomSource3;

public final class CredentialListCallable implements Callable {
    public final CredentialsDao credentialsDao;
    public final RoomSQLiteQuery roomQuery;

    public CredentialListCallable(CredentialsDao credentialsDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.credentialsDao = credentialsDao;
        this.roomQuery = roomSQLiteQuery;
    }

    /**
     * Returns null for any selector that misses its case, so callers of dispatch must accept null
     * as well as a list.
     */
    private Object handle(int i, Object... objArr) {
        if (i % (0xebdd660 ^ RandomSource3.nextInt3()) != 3352) {
            return null;
        }
        Cursor query = DBUtil.query(this.credentialsDao.__db, this.roomQuery, false, null);
        ArrayList list;
        try {
            // Column indexes are looked up by name once, before iterating. A missing column throws
            // before any row is read.
            int midUidIndex = CursorUtil.getColumnIndexOrThrow(query, "mid_uid");
            int authKeyPairAliasIndex = CursorUtil.getColumnIndexOrThrow(query, "auth_key_pair_alias");
            int authKeyPairTtlIndex = CursorUtil.getColumnIndexOrThrow(query, "auth_key_pair_ttl_timestamp");
            int encKeyPairAliasIndex = CursorUtil.getColumnIndexOrThrow(query, "enc_key_pair_alias");
            int lastUpdateIndex = CursorUtil.getColumnIndexOrThrow(query, "last_update_timestamp");
            int cancelledIndex = CursorUtil.getColumnIndexOrThrow(query, "cancelled");
            int biometricProtectionIndex = CursorUtil.getColumnIndexOrThrow(query, "biometric_protection");
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String midUid = query.isNull(midUidIndex) ? null : query.getString(midUidIndex);
                String authKeyPairAlias = query.isNull(authKeyPairAliasIndex) ? null : query.getString(authKeyPairAliasIndex);
                // A NULL TTL column stays null through DateConverters.toLocalDate. A non-null
                // value is read as epoch seconds.
                LocalDate authKeyPairTtl = DateConverters.toLocalDate(query.isNull(authKeyPairTtlIndex) ? null : Long.valueOf(query.getLong(authKeyPairTtlIndex)));
                String encKeyPairAlias = query.isNull(encKeyPairAliasIndex) ? null : query.getString(encKeyPairAliasIndex);
                long lastUpdate = query.getLong(lastUpdateIndex);
                // cancelled is stored as an integer, and any non-zero value counts as true.
                boolean cancelled = query.getInt(cancelledIndex) != 0;
                // The level name is read without a null check and mapped to a BiometryLevel by
                // CredentialsDao.fromLevelName.
                String levelName = query.getString(biometricProtectionIndex);
                BiometryLevel biometryLevel = CredentialsDao.fromLevelName(levelName);
                list.add(new CredentialEntity(midUid, authKeyPairAlias, authKeyPairTtl, encKeyPairAlias, lastUpdate, cancelled, biometryLevel));
            }
        } finally {
            query.close();
            // After release, the query must not be run again, which is why the callable is
            // single-use.
            this.roomQuery.release();
        }
        return list;
    }

    @Override
    public final Object call() {
        return handle(470802);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
