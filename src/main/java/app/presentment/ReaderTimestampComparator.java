/*
 * Orders kotlin.Pair elements by the timestamp of the DebugLogEntry held as each pair's second
 * value, oldest first. compare forwards both elements to dispatchCompare under its own selector.
 */
package app.presentment;

import java.util.Comparator;

import app.loader.RandomSource3;
import app.log4.DebugLogEntry;

public final class ReaderTimestampComparator<T> implements Comparator {
    private Object dispatchCompare(int _method, Object... args) {
        switch (_method % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 3471: {
                Object obj1 = args[0];
                Object obj2 = args[1];
                // Each element must be a Pair whose second value is a DebugLogEntry, or the casts
                // throw ClassCastException. Equal timestamps compare as 0.
                return kotlin.jvm.internal.Intrinsics.compare(((DebugLogEntry) ((kotlin.Pair) obj1).getSecond()).timestamp, ((DebugLogEntry) ((kotlin.Pair) obj2).getSecond()).timestamp);
            }
        }
        return null;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj1, Object obj2) {
        return (Integer) dispatchCompare(760740, obj1, obj2);
    }

    public Object dispatch(int _method, Object... args) {
        return dispatchCompare(_method, args);
    }
}
