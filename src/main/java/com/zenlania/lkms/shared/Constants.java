/*
 * Shared sizes and time unit: PERIOD_MS is the 30-second unit of expiry periods and
 * BLOCK_DATA_SIZE is the 48-byte wrapped-key length. The throwing constructor blocks instances.
 */
package com.zenlania.lkms.shared;

public final class Constants {
    public static final long PERIOD_MS = 30000L;

    public static final int KEY_SIZE = 32;
    public static final int HASH_SIZE = 32;
    public static final int SIGNATURE_SIZE = 256;

    public static final int NONCE_SIZE = 32;
    public static final int IV_SIZE = 16;
    public static final int BLOCK_DATA_SIZE = 48;

    public Constants() {
        throw new AssertionError("No instances of com.zenlania.lkms.shared.Constants for you!");
    }
}
