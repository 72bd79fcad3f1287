/*
 * Room insertion adapter that writes one CredentialEntity as a row of the credentials table. bind
 * fills the seven placeholders in createQuery's column order. Nullable strings become SQL NULL,
 * the TTL date passes through DateConverters to a long, the cancelled flag becomes 0 or 1, and the
 * biometry level is stored as the name CredentialsDao.toLevelName gives.
 */
package credentials2;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

public final class CredentialInsertStatement extends androidx.room.EntityInsertionAdapter {
    public final CredentialsDao repository;

    public CredentialInsertStatement(CredentialsDao repository, CredentialsDatabase database) {
        super(database);
        this.repository = repository;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes any constraint violation abort this statement with an error rather than
        // replace an existing row.
        return "INSERT OR ABORT INTO `credentials` (`mid_uid`,`auth_key_pair_alias`,`auth_key_pair_ttl_timestamp`,`enc_key_pair_alias`,`last_update_timestamp`,`cancelled`,`biometric_protection`) VALUES (?,?,?,?,?,?,?)";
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
        // A null TTL converts to null here and is stored as NULL. CredentialQuery reads the column
        // back through DateConverters.toLocalDate.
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
        // lastUpdateTimestamp is a primitive long, so this column never receives NULL.
        statement.bindLong(5, entity.lastUpdateTimestamp);
        final int _tmp_1;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. CredentialQuery
        // treats any nonzero value as true.
        _tmp_1 = entity.isCancelled() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.biometricProtection == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, CredentialsDao.toLevelName(entity.biometricProtection));
        }
    }
}
