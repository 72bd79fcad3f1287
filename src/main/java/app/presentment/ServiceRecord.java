/*
 * Builds the service-select NDEF record. Its type is HEADER_TAG. Its payload is FLAG_BYTE (16),
 * then the UTF-8 service name passed through NdefRecord2.CONCATENATOR, then three zero bytes, then
 * 256 written as two big-endian bytes.
 */
package app.presentment;

public final class ServiceRecord extends NdefRecord2 {
    @Deprecated
    public static final byte[] HEADER_TAG;
    @Deprecated
    public static final byte[] FLAG_BYTE;
    @Deprecated
    public static final byte[] RESERVED_A;
    @Deprecated
    public static final byte[] RESERVED_B;
    @Deprecated
    public static final byte[] RESERVED_C;
    static {
        HEADER_TAG = "Tp".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        FLAG_BYTE = new byte[]{16};
        RESERVED_A = new byte[]{0};
        RESERVED_B = new byte[]{0};
        RESERVED_C = new byte[]{0};
    }

    public ServiceRecord(String serviceName) {
        // NdefUtils.toBytes(256, 2) keeps the last two of 00 00 01 00, so the payload ends in 01
        // 00. The pieces are joined with Kotlin's ArraysKt.plus, innermost call first.
        super(HEADER_TAG, kotlin.collections.ArraysKt.plus(kotlin.collections.ArraysKt.plus(kotlin.collections.ArraysKt.plus(kotlin.collections.ArraysKt.plus(kotlin.collections.ArraysKt.plus(FLAG_BYTE, NdefRecord2.CONCATENATOR.concat(new byte[][]{serviceName.getBytes(java.nio.charset.StandardCharsets.UTF_8)})), RESERVED_A), RESERVED_B), RESERVED_C), NdefUtils.toBytes(256, 2)));
    }
}
