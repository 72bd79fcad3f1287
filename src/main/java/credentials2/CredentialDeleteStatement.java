/*
 * Room deletion adapter that removes the credentials row whose mid_uid equals the entity's midUid.
 * Room compiles createQuery's SQL and calls bind for each entity it is given.
 */
package credentials2;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

public final class CredentialDeleteStatement extends androidx.room.EntityDeletionOrUpdateAdapter {
    public CredentialDeleteStatement(CredentialsDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `credentials` WHERE `mid_uid` = ?";
    }

    @Override
    public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
                     final Object item) {
        final String midUid = ((CredentialEntity) item).midUid;
        // A null id binds SQL NULL, and "= NULL" is never true in SQL, so no row matches.
        if (midUid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, midUid);
        }
    }
}
