package registration;

public final class RemoteLocalSwitchMap {
    // Maps each SourceType ordinal to its switch branch.
    public static final int[] $SwitchMap$registration$SourceType;

    static {
        int[] map = new int[SourceType.values().length];
        try {
            map[SourceType.REMOTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SourceType.LOCAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$registration$SourceType = map;
    }
}
