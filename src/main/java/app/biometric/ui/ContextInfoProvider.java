/*
 * Implements VersionedDispatcher for a Context. getId and getVersion each call resolveInfo with a
 * fixed selector. Case 5004 reflectively calls a no-argument getter on the context to get a second
 * Context, calls a no-argument method on that to get a String, and appends it to a decoded prefix.
 * Case 5545 returns an empty string, and any other remainder returns null.
 */
package app.biometric.ui;

import android.content.Context;

import androidx.compose.ui.node.EngineState;

import androidx.annotation.NonNull;

import app.loader.FileFormat;
import app.loader.MersenneTwister;
import app.loader.NativeUtils;
import app.loader.RandomSource3;
import app.loader.SlotTable;
import app.loader.StringDecoder;
import app.loader.TextUtils2;
import app.loader.TimeSeedGenerator;

import app.versioned.VersionedDispatcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ContextInfoProvider implements VersionedDispatcher {
    @NonNull
    public final Context context;

    public ContextInfoProvider(@NonNull Context context) {
        this.context = context;
    }

    private Object resolveInfo(int flags, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            String result;
            // The selector's remainder against 0xebdd660 XOR RandomSource3.nextInt3() picks the
            // case, so the outcome depends on that call.
            switch (flags % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 5004:
                    {
                        int prefixSeed1 = SlotTable.resolveClassHash();
                        int prefixSeed2 = SlotTable.resolveClassHash();
                        // The first key is prefixSeed1 XOR -1084, since 0xfffffbc4 is -1084. The
                        // second key equals ~(prefixSeed2 ^ 0x77bf), because ~-30656 is 0x77bf.
                        StringBuilder builder = EngineState.newBuilder(NativeUtils.decodeWithKey("",
                                (short) ((prefixSeed1 | 0xfffffbc4) & (~prefixSeed1 | ~-1084)),
                                (short) (~-30656 & prefixSeed2 | ~prefixSeed2 & ~0x77bf)));
                        Context context = this.context;
                        int classSeed1 = TimeSeedGenerator.nextInt();
                        int classSeed2 = TimeSeedGenerator.nextInt();
                        // The same pattern as the prefix applies here: ~-625 is 0x270 and ~-9899
                        // is 0x26aa, so each key is the inverse of seed XOR constant.
                        Class<?> contextClass = Class.forName(FileFormat.decodeChars("",
                                (short) (~-625 & classSeed1 | ~classSeed1 & ~0x270),
                                (short) (~-9899 & classSeed2 | ~classSeed2 & ~0x26aa)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int methodSeed1 = MersenneTwister.nextInt2();
                        int methodSeed2 = MersenneTwister.nextInt2();
                        // ~-26152 is 0x6627 and ~-13940 is 0x3673, which gives the same
                        // inverse-XOR form for both keys.
                        Method contextGetter = contextClass.getMethod(TextUtils2.decodeShifted("",
                                (short) (~-26152 & methodSeed1 | ~methodSeed1 & ~0x6627),
                                (short) (~-13940 & methodSeed2 | ~methodSeed2 & ~0x3673)), parameterTypes);
                        Object resolved;
                        try {
                            contextGetter.setAccessible(true);
                            // The getter takes no arguments and is made accessible before the
                            // call. An exception it throws is unwrapped below.
                            resolved = contextGetter.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // A result that is not a Context fails this cast with a
                        // ClassCastException.
                        Context resolvedContext = (Context) resolved;
                        short nameKey = (short) (SlotTable.resolveClassHash() ^ 0xffffd6a8);
                        int nameSeed = SlotTable.resolveClassHash();
                        Class<?> resolvedClass = Class.forName(TextUtils2.decodeText("", nameKey,
                                (short) (~-27081 & nameSeed | ~nameSeed & ~0x69c8)));
                        Class[] valueParameterTypes = new Class[0];
                        Object[] valueArguments = new Object[0];
                        int valueSeed = MersenneTwister.nextInt2();
                        Method valueGetter = resolvedClass.getMethod(StringDecoder.decodeDoubled("",
                                (short) ((valueSeed | 0xffff9339) & (~valueSeed | ~-27847))), valueParameterTypes);
                        Object value;
                        try {
                            valueGetter.setAccessible(true);
                            value = valueGetter.invoke(resolvedContext, valueArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Decoded prefix followed by the value read from the resolved context
                        result = builder.append((String) value).toString();
                        break;
                    }
                case 5545:
                    // The empty string is returned without any reflection.
                    result = "";
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Checked reflection failures escape undeclared, even beyond the three exception types
            // the public methods list.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @NonNull
    public final String getId() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Selector 874461 yields the built string, the empty string or null, depending on its
        // remainder.
        return (String) resolveInfo(874461);
    }

    @Override
    @NonNull
    public final String getVersion() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Like getId, but with selector 342109.
        return (String) resolveInfo(342109);
    }

    @Override
    public Object dispatch(int selector, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        return resolveInfo(selector, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
