/*
 * Room insertion adapter for DataGroupEntity rows in data_groups. createQuery and bind both go
 * through handle. One selector outcome yields the INSERT text, another binds an entity's four
 * fields to it, and any other outcome returns null.
 */
package credentials2;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

import app.loader.RandomSource3;

public final class DataGroupInsertionAdapter extends EntityInsertionAdapter {
    public DataGroupInsertionAdapter(CredentialsDatabase credentialsDatabase) {
        super(credentialsDatabase);
    }

    private Object handle(int i, Object... objArr) {
        int i1 = i % (0xebdd660 ^ RandomSource3.nextInt3());
        if (i1 == 3) {
            // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the key. OR ABORT makes
            // the insert fail on a constraint conflict.
            return "INSERT OR ABORT INTO `data_groups` (`id`,`credential_mid_uid`,`data_group`,`content`) VALUES (nullif(?, 0),?,?,?)";
        } else if (i1 != 5) {
            return null;
        } else {
            SupportSQLiteStatement supportSQLiteStatement = (SupportSQLiteStatement) objArr[0];
            DataGroupEntity dataGroupEntity = (DataGroupEntity) objArr[1];
            // Placeholders are bound in column order: id, credential id, name, content. Nullable
            // strings and the blob get bindNull when absent.
            supportSQLiteStatement.bindLong(1, (long) dataGroupEntity.id);
            String str = dataGroupEntity.credentialId;
            if (str == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, str);
            }
            String str2 = dataGroupEntity.name;
            if (str2 == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, str2);
            }
            byte[] bArr = dataGroupEntity.content;
            if (bArr == null) {
                supportSQLiteStatement.bindNull(4);
                // Both content paths return null because binding produces no result.
                return null;
            }
            supportSQLiteStatement.bindBlob(4, bArr);
            return null;
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object dataGroupEntity) {
        handle(719878, supportSQLiteStatement, dataGroupEntity);
    }

    @Override
    public final String createQuery() {
        return (String) handle(467453);
    }

    public Object uJ(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
