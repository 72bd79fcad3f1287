/*
 * Room update adapter that overwrites the credentials row matching an entity's midUid with all of
 * that entity's fields. bind fills placeholders 1 to 7 exactly as the insert adapter does. It then
 * binds midUid again as placeholder 8 for the WHERE clause, so the row is found by its id and the
 * id column is rewritten with the same value.
 */
package credentials2;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

public final class CredentialUpdateStatement extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final CredentialsDao repository;

    public CredentialUpdateStatement(CredentialsDao repository, CredentialsDatabase database) {
        super(database);
        this.repository = repository;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a uniqueness conflict caused by the new values delete the conflicting
        // row instead of failing the update.
        return "UPDATE OR REPLACE `credentials` SET `mid_uid` = ?,`auth_key_pair_alias` = ?,`auth_key_pair_ttl_timestamp` = ?,`enc_key_pair_alias` = ?,`last_update_timestamp` = ?,`cancelled` = ?,`biometric_protection` = ? WHERE `mid_uid` = ?";
    }

    @Override
    public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
                     final Object item) {
        final CredentialEntity entity = (CredentialEntity) item;
        if (entity.midUid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.midUid);
        }
        if (entity.authKeyPairAlias == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.authKeyPairAlias);
        }
        final Long _tmp;
        // A null TTL becomes null here and is stored as NULL, as in the insert adapter.
        _tmp = DateConverters.toEpochMillisOrNull(entity.authKeyPairTtl);
        if (_tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, _tmp);
        }
        if (entity.encKeyPairAlias == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.encKeyPairAlias);
        }
        statement.bindLong(5, entity.lastUpdateTimestamp);
        final int _tmp_1;
        // true is stored as 1 and false as 0; the query treats any nonzero value as cancelled.
        _tmp_1 = entity.isCancelled() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.biometricProtection == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, CredentialsDao.toLevelName(entity.biometricProtection));
        }
        // Placeholder 8 repeats placeholder 1 from the same field, so this adapter cannot change a
        // row's mid_uid. A null id matches no row, because "= NULL" is never true.
        if (entity.midUid == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.midUid);
        }
    }
}
