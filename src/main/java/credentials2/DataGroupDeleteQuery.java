/*
 * Room shared statement that deletes every data_groups row belonging to one credential. The caller
 * binds the credential mid UID to the single placeholder.
 */
package credentials2;

import androidx.room.SharedSQLiteStatement;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

import app.loader.RandomSource3;

public final class DataGroupDeleteQuery extends SharedSQLiteStatement {
    public DataGroupDeleteQuery(CredentialsDatabase credentialsDatabase) {
        super(credentialsDatabase);
    }

    private Object handle(int i, Object... objArr) {
        int i1 = i % (0xebdd660 ^ RandomSource3.nextInt3());
        if (i1 != 3) {
            return null;
        }
        // createQuery receives this text only when its selector passes the modulo check; otherwise
        // it gets null.
        return "DELETE FROM data_groups WHERE credential_mid_uid = ?";
    }

    @Override
    public final String createQuery() {
        return (String) handle(476802);
    }

    public Object uJ(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
