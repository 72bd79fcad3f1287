package registration;

import com.google.common.io.BaseEncoding;

import app.loader.RandomSource3;

/**
 * Base64url encoding of the given bytes.
 */
public final class Base64UrlEncoder {
    public static final String encodeUrlSafe(byte[] input) {
        String encoded = BaseEncoding.base64Url().omitPadding().encode(input);
        java.util.Objects.requireNonNull(encoded);
        return encoded;
    }

    // Routes an encoded opcode to the matching method.
    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                return encodeUrlSafe((byte[]) args[0]);
            default:
                return null;
        }
    }
}
