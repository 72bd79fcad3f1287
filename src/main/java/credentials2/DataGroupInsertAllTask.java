/*
 * A Callable that writes an array of DataGroupEntity through the DAO's insertAdapter in one
 * transaction. A failure part way through leaves none of the array committed.
 */
package credentials2;

import kotlin.Unit;

import java.util.concurrent.Callable;

import app.loader.RandomSource3;

public final class DataGroupInsertAllTask implements Callable<Object> {
    public final DataGroupDaoImpl dao;
  
    public final DataGroupEntity[] entities;
  
    public DataGroupInsertAllTask(DataGroupDaoImpl dao, DataGroupEntity[] entities) {
      this.dao = dao;
      this.entities = entities;
    }
    
    private Object insertAllInTransaction(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 3352:
                this.dao.database.beginTransaction();
                try {
                    // All elements go through a single insert call. endTransaction in finally
                    // commits only if setTransactionSuccessful was reached, and otherwise rolls
                    // back.
                    this.dao.insertAdapter.insert(this.entities);
                    this.dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    this.dao.database.endTransaction();
                }
            default:
                return null;
        }
    }
  
    @Override
    public final Object call() {
      return insertAllInTransaction(489500);
    }
  
    public Object dispatch(int i, Object... objArr) {
        return insertAllInTransaction(i, objArr);
    }
  }
