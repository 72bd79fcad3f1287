/*
 * Runs a prepared query on the media DAO's database and returns the first row's first column as an
 * Integer, which MediaDaoImpl uses as a content length. The work happens only when call's fixed
 * selector passes handle's modulo check; otherwise null is returned.
 */
package credentials2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.loader.RandomSource3;

public final class MediaLengthCallable implements Callable {
    public final MediaDaoImpl mediaDao;
    public final RoomSQLiteQuery roomQuery;

    public MediaLengthCallable(MediaDaoImpl mediaDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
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
            // No row, or a NULL value, gives null rather than 0, for example when no media matches
            // the credential and media id.
            Integer valueOf = (query.moveToFirst() && !query.isNull(0)) ? Integer.valueOf(query.getInt(0)) : null;
            return valueOf;
        } finally {
            query.close();
            this.roomQuery.release();
        }
    }

    @Override
    public final Object call() {
        return handle(386661);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
