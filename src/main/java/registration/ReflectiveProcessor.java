/*
 * Implements ProcessStep so that the resolve case turns a TransactionResponse into a
 * ValidationState. It calls two no-argument getters on the response, one for a text value and one
 * for a TransactionStatus. A third getter on that status yields a map, from which a Payload is
 * taken under a decoded key. The text, the payload and ExpectedDataKt.getExpectedValues(response)
 * form the state, and the other two cases return an empty name and a priority of 0.
 */
package registration;

import app.auth2.Payload;
import app.auth2.TransactionStatus;
import app.auth2.TransactionResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import app.loader.DualKeyDecoder;
import app.loader.KeySource;
import app.loader.MaskSource;
import app.loader.NoiseSource;
import app.loader.PairDecoder;
import app.loader.RandomSource3;
import app.loader.SaltSource;
import app.loader.SeedSource;
import app.loader.StringDecoder;
import app.loader.TextDecoder;

import androidx.annotation.NonNull;

public final class ReflectiveProcessor
        implements ProcessStep {
    // Every call is routed through this numbered member switch; the response is read through
    // reflection with class and method names decoded at run time.
    private Object handle(int i, Object... args) {
        // One try wraps every case, so checked reflection exceptions and unwrapped getter causes
        // all leave through rethrow unchanged, and handle needs no throws clause.
        try {
            Object result;
            switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 2015:
                    {
                        TransactionResponse response = (TransactionResponse) args[0];
                        // Each decoded name comes with a short key computed from a constant and a
                        // value read from SeedSource, SaltSource, KeySource, MaskSource or
                        // NoiseSource.
                        int seed = SeedSource.nextInt();
                        Class<?> textOwnerClass = Class.forName(StringDecoder.decode("",
                                (short) (~-13326 & seed | ~seed & ~0x340d)));
                        Class[] textParameterTypes = new Class[0];
                        Object[] textArguments = new Object[0];
                        int salt = SaltSource.nextInt();
                        // getMethod finds only public methods, inherited ones included; an unknown
                        // name raises NoSuchMethodException, which reaches the caller through
                        // rethrow.
                        Method textGetter = textOwnerClass.getMethod(StringDecoder.unmask("", (short) (~-14387 & salt | ~salt & ~0x3832)), textParameterTypes);
                        Object textValue;
                        try {
                            textGetter.setAccessible(true);
                            textValue = textGetter.invoke(response, textArguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping the cause makes an exception thrown inside the getter
                            // surface as itself instead of as an InvocationTargetException.
                            throw e.getCause();
                        }
                        String text = (String) textValue;
                        // A null text is rejected with an IllegalArgumentException whose message
                        // is also decoded at run time.
                        if (text == null) {
                            String message = TextDecoder.decode("",
                                    (short) (MaskSource.nextInt() ^ 0xffffee8a));
                            throw new IllegalArgumentException(message);
                        }
                        short firstKey = (short) (KeySource.nextInt() ^ 0xffffd23c);
                        int key = KeySource.nextInt();
                        // PairDecoder takes two keys: the first from one KeySource read and the
                        // second mixed from the next.
                        Class<?> dataOwnerClass = Class.forName(PairDecoder.decode("", firstKey,
                                (short) (~-17627 & key | ~key & ~0x44da)));
                        Class[] dataParameterTypes = new Class[0];
                        Object[] dataArguments = new Object[0];
                        int mask = MaskSource.nextInt();
                        Method dataGetter = dataOwnerClass.getMethod(StringDecoder.unscramble("", (short) (~-7417 & mask | ~mask & ~0x1cf8)), dataParameterTypes);
                        Object dataValue;
                        try {
                            dataGetter.setAccessible(true);
                            dataValue = dataGetter.invoke(response, dataArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        TransactionStatus data = (TransactionStatus) dataValue;
                        // The status class is loaded by its own decoded name. invoke then requires
                        // data to be an instance of that class, or it throws
                        // IllegalArgumentException.
                        Class<?> dataClass = Class.forName(StringDecoder.restore("", (short) (SeedSource.nextInt() ^ 0xffffa5ff)));
                        Class[] mapParameterTypes = new Class[0];
                        Object[] mapArguments = new Object[0];
                        short noiseKey = (short) (NoiseSource.nextInt() ^ 0xfffffceb);
                        int noise = NoiseSource.nextInt();
                        Method mapGetter = dataClass.getMethod(DualKeyDecoder.decode("\r", noiseKey, (short) ((noise | 0xffffbffd) & (~noise | ~-16387))),
                                mapParameterTypes);
                        Object mapValue;
                        try {
                            mapGetter.setAccessible(true);
                            mapValue = mapGetter.invoke(data, mapArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The map is used raw, so the value under the decoded key must be a
                        // Payload or null, or the cast throws ClassCastException. A key with no
                        // entry gives a null payload.
                        Payload payload = (Payload) ((Map) mapValue).get(StringDecoder.reveal("", (short) (MaskSource.nextInt() ^ 0xffff9f0f)));
                        List expectedValues = ExpectedDataKt.getExpectedValues(response);
                        result = new ValidationState(text, payload, expectedValues);
                        break;
                    }
                case 5145:
                    // These constants use the same case numbers as FaceMatchingProcessor but give
                    // an empty name.
                    result = "";
                    break;
                case 5259:
                    result = 0;
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable localThrowable) {
            throw rethrow(localThrowable);
        }
    }

    @NonNull
    @Override
    public final String getName() {
        return (String) handle(491293);
    }

    @Override
    public final int getPriority() {
        return (Integer) handle(52004);
    }

    @Override
    public final TransactionIpvConstants resolve(TransactionResponse response) {
        return (TransactionIpvConstants) handle(114203, response);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original throwable is thrown as is; the RuntimeException return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
