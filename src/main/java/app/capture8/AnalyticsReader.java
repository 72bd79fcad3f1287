/*
 * Decodes a fixed 172-byte little-endian record into an MfacsConfig. Callers use the shared parser
 * instance: parse passes the bytes with a fixed call id to dispatch. dispatch reduces the id
 * modulo 0xebdd660 XOR RandomSource3.randomInt(), runs decodeConfig only for remainder 1 and
 * returns null otherwise. decodeConfig checks the length, wraps the array, stores that wrapper in
 * the static buffer field, and reads every field at a fixed absolute offset.
 */
package app.capture8;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import jvm.StaticFunctionMarker;
import app.loader.RandomSource3;
import org.jetbrains.annotations.NotNull;

public final class AnalyticsReader {

    @NotNull
    public static final AnalyticsParser parser = new AnalyticsParser();
    /**
     * Replaced on each decode, so it holds the buffer of the most recent parse; decoding itself
     * reads from its own buffer.
     */
    public static ByteBuffer buffer;

    public static final class AnalyticsParser {
        @StaticFunctionMarker
        @NotNull
        public final MfacsConfig parse(@NotNull byte[] data) {
            // The array goes in as the only element of the argument array, so args[0] is the byte
            // array itself.
            return (MfacsConfig) dispatch(869458, new Object[]{data});
        }

        private MfacsConfig decodeConfig(byte[] data) {
            // An exact length is required. The last read is a 4-byte int at offset 168, ending at
            // 172, so a shorter array would fail partway through the reads and a longer one would
            // leave bytes unread; both are rejected up front.
            if (data.length != 172) {
                throw new IllegalStateException("Analytics data should be 172 bytes long");
            }
            // With little-endian order, bytes 01 00 00 00 at offset 0 decode to 1, not 16777216.
            // Wrapping shares the caller's array rather than copying it.
            ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            AnalyticsReader.buffer = buffer;
            // Absolute get calls leave the buffer position unchanged, so the order of reads does
            // not matter. Layout: an int at 0, 24 single bytes at 4 to 27, 12 floats at 28 to 72,
            // 5 ints at 76 to 92, a float at 96, then 18 ints at 100 to 168, for 61 constructor
            // arguments.
            return new MfacsConfig(
                    buffer.getInt(0),
                    buffer.get(4),
                    buffer.get(5),
                    buffer.get(6),
                    buffer.get(7),
                    buffer.get(8),
                    buffer.get(9),
                    buffer.get(10),
                    buffer.get(11),
                    buffer.get(12),
                    buffer.get(13),
                    buffer.get(14),
                    buffer.get(15),
                    buffer.get(16),
                    buffer.get(17),
                    buffer.get(18),
                    buffer.get(19),
                    buffer.get(20),
                    buffer.get(21),
                    buffer.get(22),
                    buffer.get(23),
                    buffer.get(24),
                    buffer.get(25),
                    buffer.get(26),
                    buffer.get(27),
                    buffer.getFloat(28),
                    buffer.getFloat(32),
                    buffer.getFloat(36),
                    buffer.getFloat(40),
                    buffer.getFloat(44),
                    buffer.getFloat(48),
                    buffer.getFloat(52),
                    buffer.getFloat(56),
                    buffer.getFloat(60),
                    buffer.getFloat(64),
                    buffer.getFloat(68),
                    buffer.getFloat(72),
                    buffer.getInt(76),
                    buffer.getInt(80),
                    buffer.getInt(84),
                    buffer.getInt(88),
                    buffer.getInt(92),
                    buffer.getFloat(96),
                    buffer.getInt(100),
                    buffer.getInt(104),
                    buffer.getInt(108),
                    buffer.getInt(112),
                    buffer.getInt(116),
                    buffer.getInt(120),
                    buffer.getInt(124),
                    buffer.getInt(128),
                    buffer.getInt(132),
                    buffer.getInt(136),
                    buffer.getInt(140),
                    buffer.getInt(144),
                    buffer.getInt(148),
                    buffer.getInt(152),
                    buffer.getInt(156),
                    buffer.getInt(160),
                    buffer.getInt(164),
                    buffer.getInt(168)
            );
        }

        // Selects the operation from the call id
        private Object dispatch(int identity, Object... args) {
            // Remainder 1 decodes; every other remainder returns null without looking at args.
            switch (identity % (0xebdd660 ^ RandomSource3.randomInt())) {
                case 1:
                    return decodeConfig((byte[]) args[0]);
                default:
                    return null;
            }
        }

        /**
         * Exposes the same switch to callers that hold their own ids.
         */
        public Object invoke(int identity, Object... args) {
            return dispatch(identity, args);
        }
    }
}
