/*
 * Wraps a byte array so that two wrappers are equal and hash alike exactly when their arrays hold
 * the same bytes, whatever subclass produced them. Each nested subclass fills the array in its own
 * way: HexBytes decodes a hex string, Utf8Bytes decodes a Base64 string, RawBytes takes an array
 * as given, and EmptyBytes uses a zero-length array. Only toString differs between subclasses. It
 * returns the source string or, for RawBytes, a UTF-8 decoding of the bytes.
 */
package registration;

import java.util.Arrays;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public abstract class ByteArrayWrapper {
    @org.jetbrains.annotations.NotNull
    public final byte[] bytes;

    @androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
    public static final class EmptyBytes extends ByteArrayWrapper {
        @org.jetbrains.annotations.NotNull
        public static final EmptyBytes EMPTY = new EmptyBytes();

        public EmptyBytes() {
            super(new byte[0], 0);
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public final String toString() {
            return "";
        }
    }

    // Constructor used by the subclasses; the int argument is ignored.
    public ByteArrayWrapper(byte[] bytes, int marker) {
        this(bytes);
    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        ByteArrayWrapper byteArrayWrapper;
        // A null argument fails instanceof, so equals returns false. A HexBytes built from "0a"
        // equals a RawBytes holding {10}, because only the arrays are compared.
        if (obj instanceof ByteArrayWrapper) {
            byteArrayWrapper = (ByteArrayWrapper) obj;
        } else {
            byteArrayWrapper = null;
        }
        if (byteArrayWrapper != null) {
            return Arrays.equals(byteArrayWrapper.bytes, this.bytes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    /**
     * Keeps the caller's array by reference, so later writes to that array change the results of
     * equals and hashCode.
     */
    public ByteArrayWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    @androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
    public static final class HexBytes extends ByteArrayWrapper {
        @org.jetbrains.annotations.NotNull
        public final String hex;

        public HexBytes(@org.jetbrains.annotations.NotNull String hex) {
            // Bouncy Castle's Hex decoding throws on input that is not valid hex, so such a string
            // fails construction.
            super(org.bouncycastle.util.encoders.Hex.decode(hex), 0);
            this.hex = hex;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public final String toString() {
            return this.hex;
        }
    }

    @androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
    public static final class RawBytes extends ByteArrayWrapper {
        public RawBytes(@org.jetbrains.annotations.NotNull byte[] data) {
            super(data, 0);
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public final String toString() {
            // Prints the bytes decoded as UTF-8.
            return new String(this.bytes, kotlin.text.Charsets.UTF_8);
        }
    }

    @androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
    public static final class Utf8Bytes extends ByteArrayWrapper {
        @org.jetbrains.annotations.NotNull
        public final String utf8String;

        public static final class Placeholder {}

        public Utf8Bytes(@org.jetbrains.annotations.NotNull String utf8String) {
            // Guava's Base64 decoding throws IllegalArgumentException on invalid input, so
            // construction fails instead of keeping any bytes.
            super(com.google.common.io.BaseEncoding.base64().decode(utf8String), 0);
            this.utf8String = utf8String;
        }

        @org.jetbrains.annotations.NotNull
        public final RawBytes asRawBytes() {
            // The returned RawBytes shares this object's array, so the two stay equal.
            return new RawBytes(this.bytes);
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public final String toString() {
            return this.utf8String;
        }
    }
}
