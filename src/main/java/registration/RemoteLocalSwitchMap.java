/*
 * Lookup table that maps CaptureMode ordinals to switch branch numbers, built once when the class
 * loads.
 */
package registration;

public final class RemoteLocalSwitchMap {
    // Maps each SourceType (registration.CaptureMode) ordinal to its switch branch.
    public static final int[] $SwitchMap$registration$SourceType;

    static {
        int[] map = new int[CaptureMode.values().length];
        try {
            // A swallowed NoSuchFieldError leaves that slot at 0 instead of failing the class
            // load.
            map[CaptureMode.REMOTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CaptureMode.LOCAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$registration$SourceType = map;
    }
}
