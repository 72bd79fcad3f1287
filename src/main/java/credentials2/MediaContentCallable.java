/*
 * Runs a prepared query against the media DAO's database and returns the first row's first column
 * as bytes. MediaDaoImpl uses it to read one chunk of media content. handle runs only when call's
 * fixed selector passes the modulo check.
 */
package credentials2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.loader.RandomSource3;

public final class MediaContentCallable implements Callable<byte[]> {
    public final MediaDaoImpl mediaDao;
    public final RoomSQLiteQuery roomQuery;

    public MediaContentCallable(MediaDaoImpl mediaDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.mediaDao = mediaDaoImpl;
        this.roomQuery = roomSQLiteQuery;
    }

    private Object handle(int i, Object... objArr) {
        if (i % (0xebdd660 ^ RandomSource3.nextInt3()) != 3352) {
            return null;
        }
        RoomDatabase roomDatabase = this.mediaDao.__db;
        RoomSQLiteQuery roomSQLiteQuery = this.roomQuery;
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            // A missing row and a NULL column both give null.
            byte[] bArr = (query.moveToFirst() && !query.isNull(0)) ? query.getBlob(0) : null;
            return bArr;
        } finally {
            query.close();
            // The query is released in finally, so each instance serves exactly one call.
            this.roomQuery.release();
        }
    }

    @Override
    public final byte[] call() {
        return (byte[]) handle(59446);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
