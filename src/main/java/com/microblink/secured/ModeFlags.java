package com.microblink.secured;

/**
 * Mode values kept as plain int constants; the enum itself declares no constants.
 */
public enum  ModeFlags {
    /**
     * No enum constants; callers use the int fields below.
     */
    ;

    /**
     * Holds the same values as VALUE_ONE and VALUE_TWO, in that order.
     */
    public static final int[] VALUE_LIST = new int[] { 1, 2 };
    @SuppressWarnings("unused")
    public static final int VALUE_ONE = 1;
    @SuppressWarnings("unused")
    public static final int VALUE_TWO = 2;
}
