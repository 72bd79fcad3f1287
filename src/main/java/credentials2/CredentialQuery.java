/*
 * Runs one prepared Room query and maps the first row of its result to a CredentialEntity, or
 * returns null when the result has no rows. Columns are found by name, so the query may select
 * them in any order. The cursor is closed and the statement released in a finally block, on
 * success and on failure alike. After a call the statement must not be reused.
 */
package credentials2;

import android.database.Cursor;

import java.time.LocalDate;
import java.util.concurrent.Callable;

import app.credential2.BiometryLevel;

public final class CredentialQuery implements Callable {
    public final androidx.room.RoomSQLiteQuery statement;
    public final CredentialsDao repository;

    public CredentialQuery(CredentialsDao repository, androidx.room.RoomSQLiteQuery statement) {
        this.repository = repository;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        CredentialEntity result = null;
        // Runs the query on the DAO's database. false skips copying the cursor into memory, and
        // null passes no cancellation signal.
        final Cursor cursor = androidx.room.util.DBUtil.query(repository.__db, statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that column, so all
            // seven credentials columns must be selected.
            final int columnIndexMidUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mid_uid");
            final int columnIndexAuthKeyPairAlias = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auth_key_pair_alias");
            final int columnIndexAuthKeyPairTtl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auth_key_pair_ttl_timestamp");
            final int columnIndexEncKeyPair = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "enc_key_pair_alias");
            final int columnIndexLastUpdateTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_update_timestamp");
            final int columnIndexCancelled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cancelled");
            final int columnIndexBiometryProtection = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "biometric_protection");
            // Only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                final String tmpMidUid;
                // Nullable text columns are checked with isNull so that SQL NULL maps to Java
                // null.
                if (cursor.isNull(columnIndexMidUid)) {
                    tmpMidUid = null;
                } else {
                    tmpMidUid = cursor.getString(columnIndexMidUid);
                }
                final String tmpAuthKeyPairAlias;
                if (cursor.isNull(columnIndexAuthKeyPairAlias)) {
                    tmpAuthKeyPairAlias = null;
                } else {
                    tmpAuthKeyPairAlias = cursor.getString(columnIndexAuthKeyPairAlias);
                }
                final Long _tmp;
                // A NULL TTL stays null and is passed as is to DateConverters.toLocalDate, which
                // decides the resulting date. A stored value is read as a long first.
                if (cursor.isNull(columnIndexAuthKeyPairTtl)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getLong(columnIndexAuthKeyPairTtl);
                }
                final LocalDate tmpAuthKeyPairTtl = DateConverters.toLocalDate(_tmp);
                final String tmpEncKeyPairAlias;
                if (cursor.isNull(columnIndexEncKeyPair)) {
                    tmpEncKeyPairAlias = null;
                } else {
                    tmpEncKeyPairAlias = cursor.getString(columnIndexEncKeyPair);
                }
                final long tmpLastUpdateTimestamp;
                // Read as a primitive with no null check, matching the insert and update adapters,
                // which always bind a value for this column.
                tmpLastUpdateTimestamp = cursor.getLong(columnIndexLastUpdateTimestamp);
                final boolean tmpCancelled;
                final int _tmp_1 = cursor.getInt(columnIndexCancelled);
                // Any nonzero value counts as cancelled: 1 gives true and 0 gives false.
                tmpCancelled = _tmp_1 != 0;
                final BiometryLevel tmpBiometricProtection;
                // No isNull check is made here: getString's result goes straight to fromLevelName,
                // the counterpart of toLevelName used when binding.
                final String _tmp_2 = cursor.getString(columnIndexBiometryProtection);
                tmpBiometricProtection = CredentialsDao.fromLevelName(_tmp_2);
                // Constructor arguments follow the column order of the credentials table used by
                // the insert and update adapters.
                result = new CredentialEntity(tmpMidUid, tmpAuthKeyPairAlias, tmpAuthKeyPairTtl, tmpEncKeyPairAlias, tmpLastUpdateTimestamp, tmpCancelled, tmpBiometricProtection);
            } else {
                result = null;
            }
            return result;
        } finally {
            // Runs on both the return path and on any exception, including a missing column, so
            // the cursor and statement are always released.
            cursor.close();
            statement.release();
        }
    }
}
