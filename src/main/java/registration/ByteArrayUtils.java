package registration;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

public final class ByteArrayUtils {
    // Odd-length input loses its leading zero byte, or gets one prepended.
    @NonNull
    public static final byte[] stripLeadingZero(@NonNull byte[] compressed) {
        return compressed.length % 2 == 1
                ? (compressed[0] == 0
                        ? java.util.Arrays.copyOfRange(compressed, 1, compressed.length)
                        : kotlin.collections.ArraysKt.plus(new byte[]{0}, compressed))
                : compressed;
    }

    // Routes an encoded opcode to the matching method.
    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                return stripLeadingZero((byte[]) args[0]);
            default:
                return null;
        }
    }
}
