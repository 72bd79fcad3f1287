/*
 * Room update adapter that rewrites a data_groups row, matched by id, with the entity's current
 * values. handle returns the UPDATE text for one selector outcome, binds an entity for another,
 * and returns null otherwise. createQuery and bind each pass a fixed selector.
 */
package credentials2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

import app.loader.RandomSource3;

public final class DataGroupUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public DataGroupUpdateAdapter(CredentialsDatabase credentialsDatabase) {
        super(credentialsDatabase);
    }

    private Object handle(int i, Object... objArr) {
        int i1 = i % (0xebdd660 ^ RandomSource3.nextInt3());
        if (i1 == 3) {
            // OR REPLACE means a conflict on a unique column deletes the conflicting row instead
            // of failing the update.
            return "UPDATE OR REPLACE `data_groups` SET `id` = ?,`credential_mid_uid` = ?,`data_group` = ?,`content` = ? WHERE `id` = ?";
        } else if (i1 != 5) {
            return null;
        } else {
            SupportSQLiteStatement supportSQLiteStatement = (SupportSQLiteStatement) objArr[0];
            DataGroupEntity dataGroupEntity = (DataGroupEntity) objArr[1];
            // The same id fills placeholder 1 (the new id) and placeholder 5 (the WHERE match), so
            // the row keeps its id.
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
            // A null content array is written as NULL, replacing any stored blob.
            byte[] bArr = dataGroupEntity.content;
            if (bArr == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindBlob(4, bArr);
            }
            supportSQLiteStatement.bindLong(5, (long) dataGroupEntity.id);
            return null;
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object dataGroupEntity) {
        handle(570294, supportSQLiteStatement, dataGroupEntity);
    }

    @Override
    public final String createQuery() {
        return (String) handle(196332, new Object[0]);
    }

    public Object uJ(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
