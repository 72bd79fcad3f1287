/*
 * Supplies Room with a shared statement that removes every row of the credentials table. Room can
 * reuse the compiled statement across acquire and release pairs.
 */
package credentials2;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

import app.loader.RandomSource3;

public final class DeleteAllCredentialsQuery extends androidx.room.SharedSQLiteStatement {
    public DeleteAllCredentialsQuery(CredentialsDatabase database) {
      super(database);
    }
    
    /**
     * Only the matching branch returns the DELETE text. Any other remainder of i against the
     * divisor built from RandomSource3.nextInt3() returns null.
     */
    private Object dispatchQuery(int i, Object... objArr) {
        int nextInt = i % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (nextInt) {
            case 3:
                return "DELETE FROM credentials";
            default:
                return null;
        }
    }
  
    @Override
    public final String createQuery() {
      return (String) dispatchQuery(878809);
    }
  
    public Object uJ(int i, Object... objArr) {
        return dispatchQuery(i, objArr);
    }
  }
