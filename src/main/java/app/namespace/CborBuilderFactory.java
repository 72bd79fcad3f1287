package app.namespace;

import org.bouncycastle.asn1.z_2;

import guard.DispatchKey;

public final class CborBuilderFactory {

    private static final int OP_NEW_BUILDER = 1;
    private static final int OP_APPEND_CHAR = 2;
    private static final int OP_ENCODE_STRING = 3;

    public static Object dispatch(int opCode, Object... args) {
        // Opcodes are reduced with the DispatchKey seed before matching, so the constants above
        // only select a case when the reduction leaves them unchanged.
        switch (opCode % (0xebdd660 ^ DispatchKey.seed())) {
            case OP_NEW_BUILDER:
                return new co.nstant.in.cbor.a_2().v();
            case OP_APPEND_CHAR:
                // args[1] must be a boxed Character; anything else fails the cast.
                return new StringBuilder((String) args[0]).append((char) args[1]).toString();
            case OP_ENCODE_STRING:
                return new z_2((String) args[0]).c0();
        }
        // Unmatched opcodes fall through to null, which the call sites then cast without a check.
        return null;
    }

    // --- call sites ---

    public static co.nstant.in.cbor.builder.d_2 newBuilder() {
        return (co.nstant.in.cbor.builder.d_2) dispatch(OP_NEW_BUILDER);
    }

    public static z_2 encodeString(String segment) {
        return (z_2) dispatch(OP_ENCODE_STRING, segment);
    }

    public static String appendChar(String base, char value) {
        return (String) dispatch(OP_APPEND_CHAR, base, value);
    }

}
