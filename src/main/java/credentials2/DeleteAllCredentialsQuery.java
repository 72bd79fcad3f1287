package credentials2;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

import app.loader.RandomSource3;

public final class DeleteAllCredentialsQuery extends androidx.room.J0_2 {
    public DeleteAllCredentialsQuery(CredentialsDatabase database) {
      super(database);
    }
    
    private Object dispatchQuery(int i, Object... objArr) {
        int nextInt = i % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (nextInt) {
            case 3:
                return "DELETE FROM credentials";
            default:
                return super.uJ(nextInt, objArr);
        }
    }
  
    @Override
    public final String createQuery() {
      return (String) dispatchQuery(878809);
    }
  
    @Override
    public Object uJ(int i, Object... objArr) {
        return dispatchQuery(i, objArr);
    }
  }
