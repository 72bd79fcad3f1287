/*
 * Serves three static helpers from one opcode switch: a new CBOR map builder, a string with one
 * character appended, and an interned ASN.1 object identifier parsed from text. Each public
 * wrapper passes a fixed opcode and casts the Object result back.
 */
package app.namespace;

import co.nstant.in.cbor.CborBuilder;
import co.nstant.in.cbor.builder.MapBuilder;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import guard.DispatchKey;

public final class CborBuilderFactory {

    private static final int OP_NEW_BUILDER = 1;
    private static final int OP_APPEND_CHAR = 2;
    private static final int OP_ENCODE_STRING = 3;

    public static Object dispatch(int opCode, Object... args) {
        // The opcode is reduced modulo a value built from DispatchKey.seed() before matching, and
        // a result that matches no case falls through to null.
        switch (opCode % (0xebdd660 ^ DispatchKey.seed())) {
            case OP_NEW_BUILDER:
                return new CborBuilder().addMap();
            case OP_APPEND_CHAR:
                // args[1] arrives boxed as a Character from the varargs call; for example, ("1.2",
                // '.') yields "1.2.".
                return new StringBuilder((String) args[0]).append((char) args[1]).toString();
            case OP_ENCODE_STRING:
                // intern() returns a shared instance for equal identifiers.
                return new ASN1ObjectIdentifier((String) args[0]).intern();
        }
        return null;
    }

    // --- call sites ---

    public static MapBuilder<CborBuilder> newBuilder() {
        return (MapBuilder<CborBuilder>) dispatch(OP_NEW_BUILDER);
    }

    // The same map builder under the names its callers use.
    public static MapBuilder<CborBuilder> newMapBuilder() {
        return newBuilder();
    }

    public static MapBuilder<CborBuilder> createMapBuilder() {
        return newBuilder();
    }

    public static MapBuilder<CborBuilder> create() {
        return newBuilder();
    }

    public static ASN1ObjectIdentifier encodeString(String segment) {
        return (ASN1ObjectIdentifier) dispatch(OP_ENCODE_STRING, segment);
    }

    public static String appendChar(String base, char value) {
        return (String) dispatch(OP_APPEND_CHAR, base, value);
    }

}
