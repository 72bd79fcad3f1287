/*
 * Room migration from schema version 1 to 2 that adds a nullable auth_key_pair_ttl_timestamp
 * column to the credentials table. migrate hands the database to handle, which runs the ALTER only
 * when its modulo check matches.
 */
package credentials2;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.loader.RandomSource3;

import org.jetbrains.annotations.NotNull;

public final class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    private Object handle(int i, Object... objArr) {
        if (i % (0xebdd660 ^ RandomSource3.nextInt3()) != 1) {
            return null;
        }
        ((SupportSQLiteDatabase) objArr[0]).execSQL("ALTER TABLE credentials ADD COLUMN auth_key_pair_ttl_timestamp BIGINT NULL");
        return null;
    }

    @Override
    public final void migrate(@NotNull SupportSQLiteDatabase supportSQLiteDatabase) {
        handle(888156, supportSQLiteDatabase);
    }

    public Object uJ(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
