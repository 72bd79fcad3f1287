/*
 * A Callable that runs a prepared RoomSQLiteQuery on the DAO's database and returns the first
 * column of the first row as an Integer. DataGroupDaoImpl uses it for the length(content) lookup.
 */
package credentials2;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.loader.RandomSource3;

public final class DataGroupContentLengthQuery implements Callable<Object> {
    public final androidx.room.RoomSQLiteQuery statement;
    public final DataGroupDaoImpl dao;
  
    public DataGroupContentLengthQuery(DataGroupDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
    }
    private Object queryContentLength(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 3352:
                androidx.room.RoomDatabase db = this.dao.database;
                androidx.room.RoomSQLiteQuery query = this.statement;
                Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
                try {
                    // An empty result gives null rather than 0, and so does a NULL value, such as
                    // the length of a NULL content. Callers can therefore tell "no value" apart
                    // from a real length of zero.
                    return (cursor.moveToFirst() && !cursor.isNull(0)) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    // The cursor is closed and the query is released back to Room on every path,
                    // including read failures, so this query object must not be used again.
                    query.release();
                }
            default:
                return null;
        }
    }
  
    @Override
    public final Object call() {
      return queryContentLength(255775);
    }
  
    public Object dispatch(int i, Object... objArr) {
        return queryContentLength(i, objArr);
    }
  }
