/*
 * Manages the SQLite database that holds biometric templates and their users. The first open
 * creates both tables from the stored SQL. On any upgrade, both tables are dropped and recreated,
 * so stored rows are lost.
 */
package app.capture8;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.loader.RandomSource3;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TemplateDatabaseHelper extends SQLiteOpenHelper {
    @NonNull
    public static final Companion COMPANION = new Companion();
    @NonNull
    public final String createTemplateSql;
    @NonNull
    public final String createUsersSql;

    public TemplateDatabaseHelper(@Nullable final Context context) {
        // Schema version 4. Raising this number is what triggers onUpgrade.
        super(context, "MPH_BIO_SDK_DATABASE", null, 4);
        // Each template row points to its user through uuid_user and stores the template bytes as
        // a BLOB.
        createTemplateSql = "CREATE TABLE templates (_id INTEGER PRIMARY KEY AUTOINCREMENT,  uuid TEXT,  uuid_user TEXT,  biometric_location TEXT,  biometric_modality TEXT,  type TEXT,  format TEXT,  source TEXT,  template BLOB )";
        createUsersSql = "CREATE TABLE users (_id INTEGER PRIMARY KEY AUTOINCREMENT,  uuid_user TEXT,  name TEXT )";
    }

    @Override
    public final void onCreate(@NonNull final SQLiteDatabase db) {
        db.execSQL(createTemplateSql);
        db.execSQL(createUsersSql);
    }


    @Override
    public final void onUpgrade(@NonNull final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Nothing is migrated: whatever oldVersion is, both tables are dropped and rebuilt empty.
        db.execSQL("DROP TABLE IF EXISTS templates");
        db.execSQL("DROP TABLE IF EXISTS users");
        db.execSQL(createTemplateSql);
        db.execSQL(createUsersSql);
    }

    /** Routes a numeric call id to the matching member. */
    public Object dispatch(final int id, final Object... args) {
        // Remainders 3 and 4 forward to onCreate and onUpgrade. Unboxing throws if either version
        // argument is null.
        switch (id % (0xebdd660 ^ RandomSource3.value())) {
            case 3:
                onCreate((SQLiteDatabase) args[0]);
                return null;
            case 4:
                onUpgrade((SQLiteDatabase) args[0], (Integer) args[1], (Integer) args[2]);
                return null;
            default:
                return null;
        }
    }

    public static final class Companion {
    }
}
