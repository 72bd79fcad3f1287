/*
 * Executes the data-group DAO's shared updateAdapter statement inside an explicit transaction,
 * with the credential id bound to its first placeholder, and returns Unit. call passes a fixed
 * selector to handle, which does nothing and returns null unless the modulo check matches.
 */
package credentials2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.loader.RandomSource3;

public final class MediaDeleteCallable implements Callable {
    public final DataGroupDaoImpl dataGroupDao;
    public final String credentialId;

    public MediaDeleteCallable(DataGroupDaoImpl dataGroupDaoImpl, String str) {
        this.dataGroupDao = dataGroupDaoImpl;
        this.credentialId = str;
    }

    private Object handle(int i, Object... objArr) {
        if (i % (0xebdd660 ^ RandomSource3.nextInt3()) != 3352) {
            return null;
        }
        SupportSQLiteStatement acquire = this.dataGroupDao.updateAdapter.acquire();
        String str = this.credentialId;
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.dataGroupDao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // The transaction is marked successful only after the statement runs. If the statement
            // throws, endTransaction rolls it back, and the statement is released to the adapter
            // in every case.
            this.dataGroupDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dataGroupDao.database.endTransaction();
            this.dataGroupDao.updateAdapter.release(acquire);
        }
    }

    @Override
    public final Object call() {
        return handle(209030);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
