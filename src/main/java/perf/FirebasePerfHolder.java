/*
 * Lazily creates one shared instance under a lock on the class, reached through a selector switch.
 * Any other reduced selector returns null.
 */
package perf;

import app.loader.RandomSource3;

public final class FirebasePerfHolder {
    public static FirebasePerfHolder instance;
    public static FirebasePerfHolder getInstance() {
        // Returns null unless the reduced selector equals 2.
        return (FirebasePerfHolder) go(458103);
    }
    // The selector is reduced by a runtime key before choosing the branch.
    public static Object go(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2:
                // The lock makes the null check and the assignment one step, so concurrent first
                // calls create a single instance.
                synchronized (FirebasePerfHolder.class) {
                    if (instance == null) {
                        instance = new FirebasePerfHolder();
                    }
                    return instance;
                }
        }
        return null;
    }
    public static final String LOG_TAG = "FirebasePerformance";
}
