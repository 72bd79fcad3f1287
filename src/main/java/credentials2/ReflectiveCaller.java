/*
 * Calls a five-parameter method with the TokenSigner as receiver. The arguments are the key pair,
 * the key holder, the JWK's EC public key, its key id and the assertion token, and the String
 * result is returned. The declaring class, the five parameter types and the method name are all
 * resolved at run time from text produced by decoder helpers, each keyed by shorts mixed from
 * provider calls. Any Throwable is rethrown unchanged without being declared, including the
 * target's own exception, which is first unwrapped from InvocationTargetException.
 */
package credentials2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.interfaces.ECPublicKey;

import app.auth.TokenSigner;
import app.keys.AndroidKeyPair;
import crypto.KeyHolder;
import issuance.attestation.JsonWebKey;
import app.loader.CharCodec;
import app.loader.CharCursor;
import runtime.IntSource;
import cipher.MaskProvider;
import app.loader.OffsetProvider;
import app.loader.RandomSource3;
import codec.SeedProvider;
import app.loader.StringDecoder;
import app.loader.StringUnmasker;
import app.loader.TextCipher;
import app.loader.TextDecoder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Calls a token signer method through reflection.
 */
public final class ReflectiveCaller {

    /**
     * Routes a request to its branch.
     *
     * @param i            routing value
     * @param args         arguments of the branch
     * @return a result of the call
     */
    public static Object invokeReflective(int i, Object... args) {
        try {
            // The branch is chosen by the remainder of i against a divisor built from
            // RandomSource3.nextInt3(). An unmatched remainder returns null.
            switch (i % (0xebdd660 ^ (RandomSource3.nextInt3()))) {
                case 1:
                    TokenSigner signer = (TokenSigner) args[0];
                    AndroidKeyPair keyPair = (AndroidKeyPair) args[1];
                    KeyHolder keyHolder = (KeyHolder) args[2];
                    JsonWebKey jsonWebKey = (JsonWebKey) args[3];
                    String assertionToken = (String) args[4];

                    // The public key and keyId are taken out of the JWK here, so the reflected
                    // method receives them as separate third and fourth arguments rather than the
                    // JWK itself.
                    ECPublicKey publicKey = jsonWebKey.getPublicKey();
                    String did = jsonWebKey.keyId;

                    // Class.forName throws if the produced text names no loadable class. That
                    // exception is caught below and rethrown unchanged.
                    Class<?> cls = Class.forName(StringDecoder.decodeString("", (short) (RandomSource3.nextInt3() ^ 0xffffc164)));
                    // paramTypes must list the target's parameter types in order, matching the
                    // five values in object, because getMethod only finds an exact match.
                    Class<?>[] paramTypes = new Class<?>[5];
                    paramTypes[0] = Class.forName(TextDecoder.decodeText("", (short) (MaskProvider.mask() ^ 0xffffcd12)));
                    int seed = IntSource.next();
                    // (~0x54a3 & seed) | (~seed & 0x54a3) is seed XOR 0x54a3, cut to 16 bits.
                    short shift = (short) (~21667 & seed | ~seed & 0x54a3);
                    // Gets one slot per input char. A string never has more code points than
                    // chars, so the array is always large enough.
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    // Each code point is unpacked by its CharCodec, lowered by a per-position key
                    // and packed back. index counts the slots filled, so the String built below
                    // uses only those.
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.unpack(codePoint);
                        short[] keys = StringDecoder.KEYS;
                        // The key table repeats cyclically: with a table of length n, position n
                        // uses KEYS[0] again.
                        short key = keys[index % keys.length];
                        int sum = shift;
                        int carry = index;
                        // adds index to shift with bit operations
                        while (carry != 0) {
                            // Example with shift 3 and index 1: partial 2 with carry 2, then
                            // partial 0 with carry 4, then partial 4 with carry 0. The loop ends
                            // with sum 4, which equals 3 + 1.
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (~sum & key) | (~key & sum) is sum XOR key, and that value is subtracted
                        // from the unpacked one. For example, sum 7 and key 2 give 5 to subtract.
                        codePoints[index] = codec.pack(value - (~sum & key | ~key & sum));
                        index++;
                    }
                    paramTypes[1] = Class.forName(new String(codePoints, 0, index));
                    short seedMask = (short) (SeedProvider.seed() ^ 0xffffd513);
                    int seedValue = SeedProvider.seed();
                    // (seedValue | 0xffff8e46) & (~seedValue | ~-29114) is seedValue XOR
                    // 0xffff8e46, because ~-29114 is the complement of that same mask.
                    // SeedProvider.seed() is read separately for each short.
                    paramTypes[2] = Class.forName(StringUnmasker.unmask("", seedMask,
                            (short) ((seedValue | 0xffff8e46) & (~seedValue | ~-29114))));
                    int firstOffset = OffsetProvider.offset();
                    int secondOffset = OffsetProvider.offset();
                    // Both shorts are XORs written in two forms: firstOffset with 0x379b, and
                    // secondOffset with 0x4d92. Each comes from its own OffsetProvider.offset()
                    // call.
                    paramTypes[3] = Class.forName(TextDecoder.decodeTextPair("",
                            (short) ((firstOffset | 0x379b) & (~firstOffset | ~14235)), (short) (~19858 & secondOffset | ~secondOffset & 0x4d92)));
                    short intMask = (short) (IntSource.next() ^ 0x1ed9);
                    int intValue = IntSource.next();
                    // (~29827 & intValue) | (~intValue & 0x7483) is intValue XOR 0x7483. Because
                    // 29827 equals 0x7483, both halves use the same mask.
                    paramTypes[4] = Class.forName(TextCipher.unscramble("", intMask,
                            (short) (~29827 & intValue | ~intValue & 0x7483)));
                    // The argument order must mirror paramTypes. A null assertionToken is passed
                    // through as-is for its reference parameter.
                    Object[] object = new Object[]{
                            keyPair,
                            keyHolder,
                            publicKey,
                            did,
                            assertionToken
                    };

                    // getMethod searches public methods, inherited ones included, and throws
                    // NoSuchMethodException when no name and parameter list match.
                    Method method = cls.getMethod(TextCipher.reveal("", (short) (MaskProvider.mask() ^ 0xffffa795),
                            (short) (MaskProvider.mask() ^ 0xffffdefd)), paramTypes);
                    Object result;
                    try {
                        // setAccessible lets the call go through even when the declaring class
                        // itself is not public.
                        method.setAccessible(true);
                        result = method.invoke(signer, object);
                    } catch (InvocationTargetException e) {
                        // Unwrapping means callers see the target method's own exception rather
                        // than the reflection wrapper. The outer catch then passes it on
                        // unchanged.
                        throw e.getCause();
                    }
                    // A result that is not a String would raise ClassCastException here.
                    return (String) result;
                default:
                    return null;
            }
        } catch (Throwable r) {
            // rethrow never returns normally. The throw keyword only tells the compiler that this
            // path ends.
            throw rethrow(r);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original Throwable, checked or not, leaves
        // unchanged. This lets invokeReflective declare no exceptions.
        throw (T) throwable;
    }

    /**
     * Calls a reflectively resolved method of the token signer.
     *
     * @param tokenSigner       TokenSigner object
     * @param androidKeyPair    AndroidKeyPair object
     * @param keyHolder         KeyHolder object
     * @param jsonWebKey        JsonWebKey object
     * @param assertionToken    String object
     * @return String object
     */
    @NotNull
    public static String invoke(@NotNull TokenSigner tokenSigner, @NotNull AndroidKeyPair androidKeyPair, @NotNull KeyHolder keyHolder, @NotNull JsonWebKey jsonWebKey, @Nullable String assertionToken) {
        return (String) invokeReflective(186981, tokenSigner, androidKeyPair, keyHolder, jsonWebKey, assertionToken);
    }
}
