/*
 * A Callable that runs the prepared single-row data-group query and returns the first row as a
 * DataGroupEntitySimple, or null when no row matches.
 */
package credentials2;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.loader.RandomSource3;

public final class SingleDataGroupQuery implements Callable<Object> {
    public final androidx.room.RoomSQLiteQuery statement;
    public final DataGroupDaoImpl dao;
  
    public SingleDataGroupQuery(DataGroupDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
    }
    private Object queryDataGroup(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 3352:
                androidx.room.RoomDatabase db = this.dao.database;
                androidx.room.RoomSQLiteQuery query = this.statement;
                Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
                try {
                    // Only the first row is read, and the caller's LIMIT 1 means there is at most
                    // one. Columns 0 to 2 map to id, credential id and data group, and NULL text
                    // columns become null fields.
                    return cursor.moveToFirst() ? new DataGroupEntitySimple(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2)) : null;
                } finally {
                    cursor.close();
                    // Release follows the cursor close on every path, mapping failures included,
                    // so the query goes back to Room and must not be used again.
                    query.release();
                }
            default:
                return null;
        }
    }
  
    @Override
    public final Object call() {
      return queryDataGroup(900856);
    }
  
    public Object dispatch(int i, Object... objArr) {
        return queryDataGroup(i, objArr);
    }
  }
