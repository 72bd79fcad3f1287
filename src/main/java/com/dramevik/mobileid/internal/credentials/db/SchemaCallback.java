/*
 * Tells Room how to build, drop, open and verify schema version 2 of the credentials database.
 * Every RoomOpenHelper.Delegate override hands the SQLite connection to dispatch with a fixed
 * code, and dispatch reduces that code modulo a value mixed with RandomSource3.nextInt3() to run
 * one case. The cases create the three tables with their indexes and the identity row, drop them,
 * forward events to the database's registered callbacks, enable foreign keys on open, or compare
 * the live table layout with the expected one. It reads the callbacks and records the opened
 * connection through package methods of CredentialsDatabase_Impl.
 */
package com.dramevik.mobileid.internal.credentials.db;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import app.loader.RandomSource3;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SchemaCallback extends RoomOpenHelper.Delegate {
  public SchemaCallback(CredentialsDatabase_Impl db) {
    // 2 is the schema version handed to RoomOpenHelper.Delegate.
    super(2);
    this.database = db;
  }

  // The owning database, used to reach its callback list and to record the open connection.
  public final CredentialsDatabase_Impl database;

  private Object dispatch(int i, Object... ImplementorLifetime) {
    Object result = null;
    // Case selection depends on RandomSource3.nextInt3() as well as on i; a key with no case
    // returns null, which onValidateSchema would pass on as its result.
    int key = i % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (key) {
      case 1:
        SupportSQLiteDatabase createdDatabase;
        createdDatabase = (SupportSQLiteDatabase) ImplementorLifetime[0];
        // credentials is created first because data_groups and media declare foreign keys on its
        // mid_uid; IF NOT EXISTS lets this run against a file that already holds the tables.
        createdDatabase.execSQL("CREATE TABLE IF NOT EXISTS `credentials` (`mid_uid` TEXT NOT NULL, `auth_key_pair_alias` TEXT NOT NULL, `auth_key_pair_ttl_timestamp` INTEGER, `enc_key_pair_alias` TEXT NOT NULL, `last_update_timestamp` INTEGER NOT NULL, `cancelled` INTEGER NOT NULL, `biometric_protection` TEXT NOT NULL, PRIMARY KEY(`mid_uid`))");
        createdDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_credentials_mid_uid` ON `credentials` (`mid_uid`)");
        // ON DELETE CASCADE means deleting a credential row removes its data groups, but only
        // while foreign_keys is on, which the open step sets.
        createdDatabase.execSQL("CREATE TABLE IF NOT EXISTS `data_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `credential_mid_uid` TEXT NOT NULL, `data_group` TEXT NOT NULL, `content` BLOB NOT NULL, FOREIGN KEY(`credential_mid_uid`) REFERENCES `credentials`(`mid_uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        createdDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_data_groups_credential_mid_uid` ON `data_groups` (`credential_mid_uid`)");
        createdDatabase.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_id` TEXT NOT NULL, `credential_mid_uid` TEXT NOT NULL, `media_type` TEXT NOT NULL, `media_content` BLOB NOT NULL, FOREIGN KEY(`credential_mid_uid`) REFERENCES `credentials`(`mid_uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        createdDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_media_media_id` ON `media` (`media_id`)");
        createdDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_media_credential_mid_uid` ON `media` (`credential_mid_uid`)");
        // room_master_table keeps one row, id 42, holding the schema identity hash; INSERT OR
        // REPLACE overwrites that row instead of adding a second.
        createdDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        createdDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41121cd23dd754f12df9472fc8971394')");
        break;
      case 2:
        SupportSQLiteDatabase database2;
        database2 = (SupportSQLiteDatabase) ImplementorLifetime[0];
        // Dropping a table also removes its indexes in SQLite, so the indexes need no separate
        // drop before the callbacks are told of the destructive migration.
        database2.execSQL("DROP TABLE IF EXISTS `credentials`");
        database2.execSQL("DROP TABLE IF EXISTS `data_groups`");
        database2.execSQL("DROP TABLE IF EXISTS `media`");
        // The callback list may be null, so it is checked first; the size is read once and each
        // callback gets the same connection in list order.
        if (database.callbacks() != null) {
          int j = 0;
          for (int size = database.callbacks().size(); j < size; j = j + 1) {
            database.callbacks().get(j).onDestructiveMigration(database2);
          }
        }
        break;
      case 3:
        SupportSQLiteDatabase database1;
        database1 = (SupportSQLiteDatabase) ImplementorLifetime[0];
        // Forwards database creation to every registered callback in list order.
        if (database.callbacks() != null) {
          int i2 = 0;
          for (int size = database.callbacks().size(); i2 < size; i2 = i2 + 1) {
            database.callbacks().get(i2).onCreate(database1);
          }
        }
        break;
      case 4:
        SupportSQLiteDatabase db;
        db = (SupportSQLiteDatabase) ImplementorLifetime[0];
        // SQLite leaves foreign-key enforcement off for each new connection, so it is switched on
        // at every open; without it the CASCADE deletes in the schema would not happen.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Recording the connection before the loop means each callback's onOpen finds it already
        // set on the database.
        database.opened(db);
        if (database.callbacks() != null) {
          int i3 = 0;
          for (int size = database.callbacks().size(); i3 < size; i3 = i3 + 1) {
            database.callbacks().get(i3).onOpen(db);
          }
        }
        break;
      case 5:
        SupportSQLiteDatabase migratedDatabase;
        migratedDatabase = (SupportSQLiteDatabase) ImplementorLifetime[0];
        break;
      case 6:
        SupportSQLiteDatabase database3;
        database3 = (SupportSQLiteDatabase) ImplementorLifetime[0];
        // Clears any full-text-search sync triggers Room left on the connection.
        DBUtil.dropFtsSyncTriggers(database3);
        break;
      case 7:
        SupportSQLiteDatabase supportSQLiteDatabase;
        supportSQLiteDatabase = (SupportSQLiteDatabase) ImplementorLifetime[0];
        // Expected layout of credentials, matching its CREATE statement; each Column takes a name,
        // type, not-null flag, position in the primary key (0 when outside it) and a default
        // value.
        HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(7);
        // mid_uid has position 1, the sole primary-key column; every other credentials column has
        // 0.
        TableInfo.Column documentItemCompanion = new TableInfo.Column("mid_uid", "TEXT", true, 1, null, 1);
        hashMap.put("mid_uid", documentItemCompanion);
        TableInfo.Column documentItemCompanion2 = new TableInfo.Column("auth_key_pair_alias", "TEXT", true, 0, null, 1);
        hashMap.put("auth_key_pair_alias", documentItemCompanion2);
        // auth_key_pair_ttl_timestamp is the only credentials column declared without NOT NULL, so
        // its not-null flag is false.
        TableInfo.Column documentItemCompanion3 = new TableInfo.Column("auth_key_pair_ttl_timestamp", "INTEGER", false, 0, null, 1);
        hashMap.put("auth_key_pair_ttl_timestamp", documentItemCompanion3);
        TableInfo.Column documentItemCompanion4 = new TableInfo.Column("enc_key_pair_alias", "TEXT", true, 0, null, 1);

        hashMap.put("enc_key_pair_alias", documentItemCompanion4);
        TableInfo.Column documentItemCompanion5 = new TableInfo.Column("last_update_timestamp", "INTEGER", true, 0, null, 1);

        hashMap.put("last_update_timestamp", documentItemCompanion5);
        TableInfo.Column documentItemCompanion6 = new TableInfo.Column("cancelled", "INTEGER", true, 0, null, 1);

        hashMap.put("cancelled", documentItemCompanion6);
        TableInfo.Column documentItemCompanion7 = new TableInfo.Column("biometric_protection", "TEXT", true, 0, null, 1);

        hashMap.put("biometric_protection", documentItemCompanion7);
        // credentials declares no foreign keys, so the expected set is empty; its one index is
        // non-unique and ascending on mid_uid.
        HashSet<TableInfo.ForeignKey> hashSet = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> hashSet2 = new HashSet<TableInfo.Index>(1);

        TableInfo.Index indexInfo = new TableInfo.Index("index_credentials_mid_uid", false, Arrays.asList("mid_uid"), Arrays.asList("ASC"));

        hashSet2.add(indexInfo);
        TableInfo credentialsExpected = new TableInfo("credentials", hashMap, hashSet,
                hashSet2);
        // TableInfo.read inspects the live table, and equality compares columns, foreign keys and
        // indexes, so any drift from the DDL above fails validation.
        TableInfo credentialsFound = TableInfo.read(supportSQLiteDatabase, "credentials");
        if (!credentialsExpected.equals(credentialsFound)) {
          // The first mismatch ends validation: break leaves later tables unchecked, and the
          // message shows the expected and found layouts.
          result = new RoomOpenHelper.ValidationResult(false,
              "credentials(com.dramevik.mobileid.internal.credentials.db.CredentialEntity).\n Expected:\n"
              + credentialsExpected + "\n Found:\n" + credentialsFound);
          break;
        } else {
          HashMap<String, TableInfo.Column> hashMap2 = new HashMap<String, TableInfo.Column>(4);

          TableInfo.Column documentItemCompanion8 = new TableInfo.Column("id", "INTEGER", true, 1, null, 1);

          hashMap2.put("id", documentItemCompanion8);
          TableInfo.Column documentItemCompanion9 = new TableInfo.Column("credential_mid_uid", "TEXT", true, 0, null, 1);
          hashMap2.put("credential_mid_uid", documentItemCompanion9);
          TableInfo.Column documentItemCompanion10 = new TableInfo.Column("data_group", "TEXT", true, 0, null, 1);
          hashMap2.put("data_group", documentItemCompanion10);
          TableInfo.Column documentItemCompanion11 = new TableInfo.Column("content", "BLOB", true, 0, null, 1);
          hashMap2.put("content", documentItemCompanion11);
          HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<TableInfo.ForeignKey>(1);

          // Arguments are the referenced table, the on-delete action, the on-update action, the
          // local columns and the referenced columns, mirroring ON DELETE CASCADE and ON UPDATE NO
          // ACTION in the DDL.
          TableInfo.ForeignKey foreignKeyInfo = new TableInfo.ForeignKey("credentials", "CASCADE", "NO ACTION", Arrays.asList("credential_mid_uid"), Arrays.asList("mid_uid"));

          hashSet3.add(foreignKeyInfo);
          HashSet<TableInfo.Index> hashSet4 = new HashSet<TableInfo.Index>(1);
          TableInfo.Index indexInfo2 = new TableInfo.Index("index_data_groups_credential_mid_uid", false, Arrays.asList("credential_mid_uid"), Arrays.asList("ASC"));
          hashSet4.add(indexInfo2);
          TableInfo dataGroupsExpected = new TableInfo("data_groups", hashMap2, hashSet3,
              hashSet4);
          TableInfo dataGroupsFound = TableInfo.read(supportSQLiteDatabase, "data_groups");
          if (!dataGroupsExpected.equals(dataGroupsFound)) {
            result = new RoomOpenHelper.ValidationResult(false,
                "data_groups(com.dramevik.mobileid.internal.credentials.db.DataGroupEntity).\n Expected:\n"
                + dataGroupsExpected + "\n Found:\n" + dataGroupsFound);
            break;
          } else {
            HashMap<String, TableInfo.Column> hashMap3 = new HashMap<String, TableInfo.Column>(5);
            TableInfo.Column documentItemCompanion12 = new TableInfo.Column("id", "INTEGER", true, 1, null, 1);
            hashMap3.put("id", documentItemCompanion12);
            TableInfo.Column documentItemCompanion13 = new TableInfo.Column("media_id", "TEXT", true, 0, null, 1);
            hashMap3.put("media_id", documentItemCompanion13);
            TableInfo.Column documentItemCompanion14 = new TableInfo.Column("credential_mid_uid", "TEXT", true, 0, null, 1);

            hashMap3.put("credential_mid_uid", documentItemCompanion14);
            TableInfo.Column documentItemCompanion15 = new TableInfo.Column("media_type", "TEXT", true, 0, null, 1);

            hashMap3.put("media_type", documentItemCompanion15);
            TableInfo.Column documentItemCompanion16 = new TableInfo.Column("media_content", "BLOB", true, 0, null, 1);
            hashMap3.put("media_content", documentItemCompanion16);
            HashSet<TableInfo.ForeignKey> hashSet5 = new HashSet<TableInfo.ForeignKey>(1);

            TableInfo.ForeignKey foreignKeyInfo2 = new TableInfo.ForeignKey("credentials", "CASCADE", "NO ACTION", Arrays.asList("credential_mid_uid"), Arrays.asList("mid_uid"));
            hashSet5.add(foreignKeyInfo2);
            // media has two indexes, one on media_id and one on credential_mid_uid, and both must
            // be present for the comparison to pass.
            HashSet<TableInfo.Index> hashSet6 = new HashSet<TableInfo.Index>(2);

            TableInfo.Index indexInfo3 = new TableInfo.Index("index_media_media_id", false, Arrays.asList("media_id"), Arrays.asList("ASC"));
            hashSet6.add(indexInfo3);
            TableInfo.Index indexInfo4 = new TableInfo.Index("index_media_credential_mid_uid", false, Arrays.asList("credential_mid_uid"), Arrays.asList("ASC"));
            hashSet6.add(indexInfo4);
            TableInfo mediaExpected = new TableInfo("media", hashMap3, hashSet5, hashSet6);
            TableInfo mediaFound = TableInfo.read(supportSQLiteDatabase, "media");
            if (mediaExpected.equals(mediaFound)) {
              // Reached only when all three tables match; success carries a null message.
              result = new RoomOpenHelper.ValidationResult(true, null);
            } else {
              result = new RoomOpenHelper.ValidationResult(false,
                  "media(com.dramevik.mobileid.internal.credentials.db.MediaEntity).\n Expected:\n"
                  + mediaExpected + "\n Found:\n" + mediaFound);
            }
          }
        }
        break;
      default: return null;
    }
    return result;
  }

  
  // Exposes dispatch unchanged, so any code reaches the same cases.
  public Object uJ(int i, Object... ImplementorLifetime) {
    return dispatch(i, ImplementorLifetime);
  }

  @Override
  public final void createAllTables(SupportSQLiteDatabase database) {
    dispatch(420706, database);
  }

  @Override
  public final void dropAllTables(SupportSQLiteDatabase database) {
    dispatch(65445, database);
  }

  @Override
  public final void onCreate(SupportSQLiteDatabase database) {
    dispatch(196332, database);
  }

  @Override
  public final void onOpen(SupportSQLiteDatabase db) {
    dispatch(411360, db);
  }

  @Override
  public final void onPostMigrate(SupportSQLiteDatabase db) {
    dispatch(916207, db);
  }

  @Override
  public final void onPreMigrate(SupportSQLiteDatabase db) {
    dispatch(729228, db);
  }

  @Override
  public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    // The result tells RoomOpenHelper whether the existing file matches the expected schema; a
    // false result carries the mismatch text built above.
    return (RoomOpenHelper.ValidationResult) dispatch(757276, db);
  }
}
