/*
 * Supplies the Room database for three tables, credentials, data_groups and media: it builds the
 * SQLite open helper and the invalidation tracker, reports empty migration and type-converter
 * metadata, creates the DAOs lazily and empties all tables on request. Each public override passes
 * a fixed integer code to dispatch, which reduces it modulo a value mixed with
 * RandomSource3.nextInt3() and runs the matching case. SchemaCallback reaches Room's protected
 * state through callbacks() and opened(), which it calls while the database opens.
 */
package com.dramevik.mobileid.internal.credentials.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import credentials2.CredentialDao;
import credentials2.CredentialsDao;
import credentials2.DataGroupDao;
import credentials2.DataGroupDaoImpl;
import credentials2.MediaDao;
import credentials2.MediaDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.loader.RandomSource3;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CredentialsDatabase_Impl extends CredentialsDatabase {
  // DAO caches filled by dispatch under a lock on this; volatile lets the unlocked null check see
  // a fully built instance.
  public volatile CredentialsDao _credentialDao;

  public volatile DataGroupDaoImpl _dataGroupDao;

  public volatile MediaDaoImpl _mediaDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    return (SupportSQLiteOpenHelper) dispatch(860116, configuration);
  }

  private Object dispatch(int i, Object... ImplementorLifetime) {
    Object result = null;
    // The divisor depends on RandomSource3.nextInt3() as well as on i, so both decide which case
    // runs; Java's % takes the sign of i, so these positive codes give a non-negative key.
    int key = i % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (key) {
      case 7:
        // Watches the three tables for changes; the two empty maps mean no shadow tables and no
        // views are linked to them.
        result = new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "credentials", "data_groups", "media");
        break;
      case 8:
        DatabaseConfiguration generationResult = (DatabaseConfiguration) ImplementorLifetime[0];
        SchemaCallback schemaCallback = new SchemaCallback(this);
        // The helper pairs the connection with SchemaCallback for creating, validating and opening
        // the schema; its first string is the same identity hash that SchemaCallback writes into
        // room_master_table.
        RoomOpenHelper AnalyticsTracker = new RoomOpenHelper(generationResult, schemaCallback, "41121cd23dd754f12df9472fc8971394", "f5459c1d2aa5287c50e80e6653514a1c");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(generationResult.context);
        builder.name(generationResult.name);
        builder.callback(AnalyticsTracker);
        SupportSQLiteOpenHelper.Configuration build = builder.build();
        // The configured factory opens the database under the configuration's name, and the
        // RoomOpenHelper receives its lifecycle events.
        result = generationResult.sqliteOpenHelperFactory.create(build);
        break;
      case 18:
        HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        result = typeConverters;
        // Each DAO is listed with an empty list, so no type converters are required.
        typeConverters.put(CredentialDao.class, Collections.emptyList());
        typeConverters.put(DataGroupDao.class, Collections.emptyList());
        typeConverters.put(MediaDao.class, Collections.emptyList());
        break;
      case 17:
        result = new HashSet<Class<? extends AutoMigrationSpec>>();
        break;
      case 11:
        Map autoMigrationSpecsMap = (Map) ImplementorLifetime[0];
        // No automatic migrations are defined, so the list is empty whatever specs are passed in.
        result = Arrays.<Migration>asList(new Migration[0]);
        break;
      case 4:
        // Clearing runs blocking SQL, so it must not be called from the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
          beginTransaction();
          // Deferring foreign-key checks until commit lets the three deletes run in this order
          // even though data_groups and media reference credentials.
          writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
          writableDatabase.execSQL("DELETE FROM `credentials`");
          writableDatabase.execSQL("DELETE FROM `data_groups`");
          writableDatabase.execSQL("DELETE FROM `media`");
          setTransactionSuccessful();
        } finally {
          // Ending the transaction in finally rolls it back if a delete threw, because
          // setTransactionSuccessful was then never reached.
          endTransaction();
          // The full checkpoint moves WAL content back into the main file and VACUUM then reclaims
          // freed pages; VACUUM is skipped while an outer transaction is still open, since SQLite
          // refuses it inside one.
          writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
          if (!writableDatabase.inTransaction()) {
            writableDatabase.execSQL("VACUUM");
          }
        }
        break;
      case 35:
        // Double-checked locking: the unlocked read serves the common case, and the second check
        // under the lock keeps two threads from each building a DAO.
        if (_credentialDao != null) {
          result = _credentialDao;
        } else {
          synchronized (this) {
            if (_credentialDao == null) {
              _credentialDao = new CredentialsDao(this);
            }
            result = _credentialDao;
          }
        }
        break;
      case 36:
        // Same lazy creation as the credential DAO, here for DataGroupDaoImpl.
        if (_dataGroupDao != null) {
          result = _dataGroupDao;
        } else {
          synchronized (this) {
            if (_dataGroupDao == null) {
              _dataGroupDao = new DataGroupDaoImpl(this);
            }
            result = _dataGroupDao;
          }
        }
        break;
      case 37:
        if (_mediaDao != null) {
          result = _mediaDao;
        } else {
          synchronized (this) {
            if (_mediaDao == null) {
              _mediaDao = new MediaDaoImpl(this);
            }
            result = _mediaDao;
          }
        }
        break;
      // A key that matches no case returns null, so the casting callers then return null or, for
      // clearAllTables, do nothing.
      default: return null;
    }
    return result;
  }

  
  // Exposes dispatch unchanged, so any code reaches the same cases.
  public Object uJ(int i, Object... ImplementorLifetime) {
    return dispatch(i, ImplementorLifetime);
  }

  // SchemaCallback is no RoomDatabase subclass: it reaches Room's protected members through these.
  java.util.List<? extends androidx.room.RoomDatabase.Callback> callbacks() { return mCallbacks; }

  // SchemaCallback calls this before notifying the onOpen callbacks, so they see the connection
  // already stored and invalidation tracking started.
  void opened(SupportSQLiteDatabase db) { mDatabase = db; internalInitInvalidationTracker(db); }

  @Override
  public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>,
      AutoMigrationSpec> autoMigrationSpecsMap) {
    return (List<Migration>) dispatch(252434, autoMigrationSpecsMap);
  }

  @Override
  public final CredentialDao getNodeDao() {
    // Returns the shared credential DAO; once it is created, later calls get the same instance.
    return (CredentialDao) dispatch(495532);
  }

  @Override
  public final DataGroupDao getValueDao() {
    return (DataGroupDao) dispatch(112224);
  }

  @Override
  public final MediaDao getSaltDao() {
    return (MediaDao) dispatch(205715);
  }

  @Override
  public final void clearAllTables() {
    dispatch(186984);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    return (InvalidationTracker) dispatch(691833);
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return (Set<Class<? extends AutoMigrationSpec>>) dispatch(224393);
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return (Map<Class<?>, List<Class<?>>>) dispatch(430072);
  }
}
