/*
 * A Callable that runs the prepared list query and maps every row into a DataGroupEntitySimple
 * holding the id, credential id and data group. The results come back as an ArrayList in cursor
 * order.
 */
package credentials2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.loader.RandomSource3;

public final class DataGroupListQuery implements Callable<Object> {
    public final androidx.room.RoomSQLiteQuery statement;
    public final DataGroupDaoImpl dao;
  
    public DataGroupListQuery(DataGroupDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
    }
    private Object queryDataGroups(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 3352:
                Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    // The list is sized from getCount so it never has to grow while filling. An
                    // empty result gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column indexes 0 to 2 follow the SELECT order: id, credential_mid_uid,
                        // data_group. NULL text columns are checked with isNull and mapped to null
                        // fields.
                        arrayList.add(new DataGroupEntitySimple(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // The cursor is closed and the statement released even when mapping fails.
                    // Once released, the statement belongs to Room again and must not be reused.
                    this.statement.release();
                }
            default:
                return null;
        }
    }
  
    @Override
    public final Object call() {
      return queryDataGroups(723225);
    }
  
    public Object dispatch(int i, Object... objArr) {
        return queryDataGroups(i, objArr);
    }
  }
