/*
 * Shared Room statement that deletes every media row whose credential_mid_uid equals the one
 * placeholder, which must be bound before the statement runs.
 */
package credentials2;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

public final class MediaDeleteStatement extends androidx.room.SharedSQLiteStatement {

    public MediaDeleteStatement(CredentialsDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM media WHERE credential_mid_uid = ?";

    }
}
