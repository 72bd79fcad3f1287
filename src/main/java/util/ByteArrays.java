package util;

/**
 * Copies of byte arrays, so that holders of key material and DER bytes hand out no shared array.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }
}
