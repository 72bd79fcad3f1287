/*
 * A Callable that passes one DataGroupEntity to the DAO's deleteAdapter inside a transaction on
 * the DAO's database. It returns Unit once that transaction is marked successful.
 */
package credentials2;

import kotlin.Unit;

import java.util.concurrent.Callable;

import app.loader.RandomSource3;

public final class DataGroupDeleteTask implements Callable<Object> {
    public final DataGroupDaoImpl dao;
  
    public final DataGroupEntity entity;
  
    public DataGroupDeleteTask(DataGroupDaoImpl dao, DataGroupEntity entity) {
      this.dao = dao;
      this.entity = entity;
    }
    private Object deleteInTransaction(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 3352:
                this.dao.database.beginTransaction();
                try {
                    // handle applies the adapter's statement to this entity. If it throws,
                    // setTransactionSuccessful is skipped and endTransaction in finally rolls the
                    // change back.
                    this.dao.deleteAdapter.handle(this.entity);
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
      return deleteInTransaction(779319);
    }
  
    public Object dispatch(int i, Object... objArr) {
        return deleteInTransaction(i, objArr);
    }
  }
