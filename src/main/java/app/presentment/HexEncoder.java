/*
 * Encodes bytes as uppercase hexadecimal, two characters per byte, through a shared instance.
 * toHex passes its input to encodeImpl by selector. Null or empty input gives an empty string.
 */
package app.presentment;

import app.loader.RandomSource3;

public final class HexEncoder {
    @org.jetbrains.annotations.NotNull
    public static final HexEncoder instance;
    @org.jetbrains.annotations.NotNull
    public static final char[] HEX_DIGITS;
    static {
        HexEncoder hexEncoder = new HexEncoder();
        instance = hexEncoder;
        HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    }

    private final Object encodeImpl(int _method, Object... args) {
        // The case is chosen by the selector's remainder against the constant combined with
        // RandomSource3.nextInt3(). The default branch returns null.
        switch (_method % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
            {
                byte[] bytes = (byte[])args[0];
                StringBuilder sb = new StringBuilder();
                if (bytes != null && bytes.length > 0) {
                    for (byte b : bytes) {
                        int v = b;
                        char[] chars = new char[2];
                        // ~(~v | ~255) equals v & 255 by De Morgan's law, which maps a signed byte
                        // to 0..255; for example, byte -1 becomes 255.
                        int unsigned = (~(~v | ~255));
                        // The high nibble selects the first digit: 255 >>> 4 = 15, which picks F.
                        chars[0] = HEX_DIGITS[(unsigned >>> 4)];
                        // The low nibble is the same AND written through De Morgan's law: 255 & 15
                        // = 15 gives F, so byte -1 encodes as FF and byte 10 as 0A.
                        chars[1] = HEX_DIGITS[(~(~(unsigned & 15) | ~15))];
                        sb.append(new String(chars));
                    }
                }
                return sb.toString();
            }
            default:
                return null;
        }
    }

    @org.jetbrains.annotations.NotNull
    public final String toHex(
        @org.jetbrains.annotations.Nullable byte[] bytes
    ) {
        return (String) this.encodeImpl(
            888156,
            new Object[]{bytes});
    }

    public Object dispatch(
        int _method,
        Object... args
    ) {
        return this.encodeImpl(
            _method,
            args);
    }
}
