/*
 * Supplies Room with a shared SQL statement that sets biometric_protection on the credentials row
 * whose mid_uid matches. The caller binds both arguments, executes the statement and releases it.
 */
package credentials2;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

import app.loader.RandomSource3;

public final class BiometricProtectionUpdateQuery extends androidx.room.SharedSQLiteStatement {
    public BiometricProtectionUpdateQuery(CredentialsDatabase database) {
      super(database);
    }
    
    /**
     * The branch is chosen by the remainder of i against a divisor built at call time from
     * RandomSource3.nextInt3(). The matching branch returns the UPDATE text, and any other
     * remainder gives null, which createQuery then casts to String.
     */
    private Object dispatchQuery(int i, Object... objArr) {
        int nextInt = i % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (nextInt) {
            case 3:
                return "UPDATE credentials SET biometric_protection=? WHERE mid_uid = ?";
            default:
                return null;
        }
    }
  
    @Override
    public final String createQuery() {
      return (String) dispatchQuery(925554);
    }
  
    public Object uJ(int i, Object... objArr) {
        return dispatchQuery(i, objArr);
    }
  }
