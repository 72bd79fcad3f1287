/*
 * A Callable that inserts an array of MediaEntity rows through MediaDaoImpl's
 * __insertionAdapterOfMediaEntity inside one transaction on __db.
 */
package credentials2;

import kotlin.Unit;

import java.util.concurrent.Callable;

import app.loader.RandomSource3;

public final class DataGroupArrayInserter implements Callable<Object> {
    public final MediaDaoImpl database;
    public final MediaEntity[] entities;
  
    public DataGroupArrayInserter(MediaDaoImpl database, MediaEntity[] entities) {
      this.database = database;
      this.entities = entities;
    }

    private Object insertAllInTransaction(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 3352:
                // Every row written by the adapter joins this single transaction. If insert
                // throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
                // back all rows, so the array is stored whole or not at all.
                database.__db.beginTransaction();
                try {
                    database.__insertionAdapterOfMediaEntity.insert(this.entities);
                    database.__db.setTransactionSuccessful();
                    // Unit is returned because the DAO's continuations for writes expect Unit
                    // rather than a value.
                    return Unit.INSTANCE;
                } finally {
                    database.__db.endTransaction();
                }
            default:
                return null;
        }
    }
  
    @Override
    public final Object call() {
      return insertAllInTransaction(667131);
    }
  
    public Object dispatch(int i, Object... objArr) {
        return insertAllInTransaction(i, objArr);
    }
  }
