/*
 * Runs, as a Callable, one execution of the statement held by MediaDaoImpl's
 * __deleteAdapterOfMediaEntity, with mid bound as its only argument. The execution is wrapped in a
 * transaction on that DAO's __db, and the task returns Unit when it succeeds.
 */
package credentials2;

import kotlin.Unit;

import java.util.concurrent.Callable;

import app.loader.RandomSource3;

public final class BiometricProtectionUpdateTask implements Callable<Object> {
    public final MediaDaoImpl database;
    public final String mid;
  
    public BiometricProtectionUpdateTask(MediaDaoImpl database, String mid) {
      this.database = database;
      this.mid = mid;
    }
  
    private Object updateBiometricProtection(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 3352:
                androidx.sqlite.db.SupportSQLiteStatement statement = this.database.__deleteAdapterOfMediaEntity.acquire();
                String mid = this.mid;
                // A null mid is bound as SQL NULL, because bindString is never given null.
                if (mid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, mid);
                }
                // Binding happens before the transaction opens. If executeUpdateDelete throws,
                // setTransactionSuccessful is never reached, so endTransaction rolls the change
                // back.
                this.database.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    this.database.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    this.database.__db.endTransaction();
                    // The statement is released only after the transaction ends, on success and on
                    // failure alike, so the shared statement can be acquired again.
                    this.database.__deleteAdapterOfMediaEntity.release(statement);
                }
            default:
                return null;
        }
    }
  
    @Override
    public final Object call() {
      return updateBiometricProtection(854111);
    }
  
    public Object dispatch(int i, Object... objArr) {
        return updateBiometricProtection(i, objArr);
    }
  }
