package com.dramevik.mobileid.internal.credentials.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CredentialsDatabaseTest {
  // Room builds CredentialsDatabase_Impl by name; opening it runs SchemaCallback's create, open
  // (foreign keys on) and schema check, so a credential's data groups go with it.
  @Test
  public void opensWithItsSchemaAndDeletingACredentialDropsItsDataGroups() {
    CredentialsDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
        CredentialsDatabase.class).allowMainThreadQueries().build();
    SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
    sql.execSQL("INSERT INTO credentials (mid_uid, auth_key_pair_alias, enc_key_pair_alias,"
        + " last_update_timestamp, cancelled, biometric_protection) VALUES (?, ?, ?, ?, ?, ?)",
        new Object[] {"m1", "auth", "enc", 1L, 0, "NONE"});
    sql.execSQL("INSERT INTO data_groups (credential_mid_uid, data_group, content) VALUES (?, ?, ?)",
        new Object[] {"m1", "DG1", new byte[] {1}});
    sql.execSQL("DELETE FROM credentials WHERE mid_uid = ?", new Object[] {"m1"});
    try (Cursor c = sql.query("SELECT COUNT(*) FROM data_groups")) {
      c.moveToFirst();
      assertEquals(0, c.getInt(0));
    }
    db.close();
  }
}
