/*
 * Runs a prepared Room query against the data-group DAO's database and returns the first column of
 * the first row as a byte array. call passes a fixed selector to handle, which does the work only
 * when its modulo check matches and otherwise returns null.
 */
package credentials2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.loader.RandomSource3;

public final class MediaBlobCallable implements Callable<byte[]> {
    public final DataGroupDaoImpl dataGroupDao;
    public final RoomSQLiteQuery roomQuery;

    public MediaBlobCallable(DataGroupDaoImpl dataGroupDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dataGroupDao = dataGroupDaoImpl;
        this.roomQuery = roomSQLiteQuery;
    }

    private Object handle(int i, Object... objArr) {
        if (i % (0xebdd660 ^ RandomSource3.nextInt3()) != 3352) {
            return null;
        }
        RoomDatabase roomDatabase = this.dataGroupDao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.roomQuery;
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            // Returns null both when the query yields no row and when the first column is NULL.
            byte[] bArr = (query.moveToFirst() && !query.isNull(0)) ? query.getBlob(0) : null;
            return bArr;
        } finally {
            query.close();
            this.roomQuery.release();
        }
    }

    @Override
    public final byte[] call() {
        return (byte[]) handle(891507);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
