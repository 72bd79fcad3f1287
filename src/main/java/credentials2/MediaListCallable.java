/*
 * Turns every row of a prepared media query into a MediaEntitySimple and returns them in a list
 * sized to the row count. call routes through handle, which runs only when its fixed selector
 * passes the modulo check. Columns are read by position, so the query must select id, media id and
 * media type in that order.
 */
package credentials2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.loader.RandomSource3;

public final class MediaListCallable implements Callable {
    public final MediaDaoImpl mediaDao;
    public final RoomSQLiteQuery roomQuery;

    public MediaListCallable(MediaDaoImpl mediaDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.mediaDao = mediaDaoImpl;
        this.roomQuery = roomSQLiteQuery;
    }

    private Object handle(int i, Object... objArr) {
        List list;
        if (i % (0xebdd660 ^ RandomSource3.nextInt3()) != 3352) {
            return null;
        }
        Cursor query = DBUtil.query(this.mediaDao.__db, this.roomQuery, false, null);
        try {
            List arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string;
                // The id column is read as an int without a null check, while the two string
                // columns become null when they hold SQL NULL.
                int i2 = query.getInt(0);
                if (query.isNull(1)) {
                    string = null;
                } else {
                    string = query.getString(1);
                }
                String string2;
                if (query.isNull(2)) {
                    string2 = null;
                } else {
                    string2 = query.getString(2);
                }
                arrayList.add(new MediaEntitySimple(i2, string, string2));
            }
            list = arrayList;
        } finally {
            query.close();
            // The cursor and the query are freed even if mapping throws.
            this.roomQuery.release();
        }
        return list;
    }

    @Override
    public final Object call() {
        return handle(844762);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
