/*
 * Stores ping bookkeeping in SharedPreferences: a scan counter, a lazily created user id and the
 * time of the last ping. The constructor fetches the preferences object from the context by a
 * reflective call, and runPref then reads or writes the three keys according to an operation code.
 * Scans are either counted straight into storage or buffered in pendingScans. The flushing branch
 * writes that buffer over the stored count, stamps the current time and resets the buffer to zero.
 */
package com.microblink.secured;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

import app.loader.ArchiveUtil;
import app.loader.KeyTable;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.StringDecoder;
import app.loader.TimeSeedGenerator;
import com.microblink.util.Logger2;

public final class PingPreferences {

    private static final String PREFS_KEY_LAST_PING  = "com.microblink.ping.preferences.lastPing";
    private static final String PREFS_KEY_SCANS_COUNT = "com.microblink.ping.preferences.scansCount";
    private static final String PREFS_KEY_USER_ID    = "com.microblink.ping.preferences.userId";

    /**
     * In-memory count for deferred scans; it is persisted and cleared only by the flushing branch.
     */
    public long pendingScans = 0;

    @androidx.annotation.NonNull
    public SharedPreferences prefs;

    public PingPreferences(@androidx.annotation.NonNull Context context) {
        try {
            // the preferences are obtained from the context through reflection
            String prefsName = StringDecoder.decode("", (short) (KeyTable.getSize() ^ 0xffffa445));
            int seed = TimeSeedGenerator.nextInt();
            int seed2 = TimeSeedGenerator.nextInt();
            String decoded = ArchiveUtil.decodeString("", (short) (~-26778 & seed | ~seed & ~0x6899), (short) ((seed2 | 0xffffcd60) & (~seed2 | ~-12960)));
            Class<?> contextClass = Class.forName(decoded);

            int nextInt3 = RandomSource3.nextInt3();
            Class<?>[] parameterTypes = {Class.forName(StringDecoder.decodeShifted("", (short) (nextInt3 ^ 0xffffa4a0))), Integer.TYPE};
            // The reflective method is invoked with prefsName and the int 0, matching the two
            // parameter types built above.
            Object[] arguments = {prefsName, 0};

            int seed3 = SeedSource.nextInt();
            String decoded2 = StringDecoder.decodeIndexed("", (short) ((seed3 | 0x3f8d) & (~seed3 | ~16269)));
            Method method = contextClass.getMethod(decoded2, parameterTypes);
            Object obj;
            try {
                method.setAccessible(true);
                obj = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause makes the target method's own exception surface instead of
                // the reflective wrapper.
                throw e.getCause();
            }
            prefs = (SharedPreferences) obj;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the constructor unchanged, so no instance is
            // created without prefs.
            throw rethrow(thrown);
        }
    }

    private Object runPref(int op, Object... args) {
        long scans = 0;
        switch (op % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                return prefs.getLong(PREFS_KEY_SCANS_COUNT, 0);
            case 2:
                String userId = prefs.getString(PREFS_KEY_USER_ID, null);
                if (userId == null) {
                    // The first request creates a random UUID and stores it, so later calls return
                    // the same id; apply writes asynchronously.
                    userId = UUID.randomUUID().toString();
                    prefs.edit().putString(PREFS_KEY_USER_ID, userId).apply();
                }
                return userId;
            case 3:
                if ((boolean) args[0]) {
                    scans = pendingScans;
                    // (x | 1) + (x & 1) equals x + 1: 4 gives 5 + 0 = 5, and 5 gives 5 + 1 = 6.
                    pendingScans = (scans | 1L) + (scans & 1L);
                } else {
                    scans = prefs.getLong(PREFS_KEY_SCANS_COUNT, 0);
                    // The stored count stops at Long.MAX_VALUE instead of wrapping to a negative
                    // number.
                    if (scans < Long.MAX_VALUE) {
                        scans = (scans | 1L) + (scans & 1L);
                        Logger2.log(this, "Current number of scans is {}", scans);
                        prefs.edit().putLong(PREFS_KEY_SCANS_COUNT, scans).apply();
                    }
                }
                return null;
            case 4:
                return prefs.getLong(PREFS_KEY_LAST_PING, 0);
            case 5:
                scans = System.currentTimeMillis();
                prefs.edit().putLong(PREFS_KEY_LAST_PING, scans).apply();
                scans = pendingScans;
                Logger2.log(this, "Current number of scans is {}", scans);
                // pendingScans replaces the stored count rather than adding to it, so a count
                // stored by the non-deferred path is overwritten here.
                prefs.edit().putLong(PREFS_KEY_SCANS_COUNT, scans).apply();
                pendingScans = 0;
                return null;
            default:
                return null;
        }
    }

    public final long getScansCount() {
        return (long) runPref(878807);
    }

    public final String getUserId() {
        return (String) runPref(925553);
    }

    public final void countScan(boolean deferred) {
        runPref(205681, deferred);
    }

    public final long getLastPing() {
        return (long) runPref(299172);
    }

    public final void flush() {
        runPref(448757);
    }

    public Object invoke(int op, Object... args) {
        return this.runPref(op, args);
    }

    /**
     * Throws t without wrapping it. T is inferred as an unchecked type, so checked throwables need
     * no throws clause, and the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
