/*
 * Like l_2, getVersionName calls a no-argument method on a Context through reflection and reads an
 * int field from the returned ApplicationInfo through reflection. It returns that number as a
 * string, or an empty string when the method returns null. Here the method name is built by a
 * shift-up character loop, and the class and field names come from PairDecoder and StringDecoder.
 * Two static helpers build text. append adds source.i() to a caller's builder and returns the
 * builder's whole text. newBuilder returns a builder holding a prefix, then an Integrity, then a
 * suffix.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.bouncycastle.asn1.O_2;

import app.document3.TrackingData;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.PairDecoder;
import app.loader.RandomSource;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.SlotTable;
import app.loader.StringDecoder;
import typesystem.Integrity;
import app.biometric.ui.UiRegistry;
import app.usecase.DocumentListener;
import version.VersionInfo;

public final class m_2 implements d_2, VersionInfo.VersionProvider, DocumentListener {
    public m_2()
    {
        return;
    }

    // Picks the implementation from the reduced call key.
    private Object $dispatch(int key, Object[] args)
    {
        try {
            Object result = null;
            switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 2146: {
                    TrackingData data = (TrackingData) args[0];
                    int code = UiRegistry.VERSION_CODE;
                    break;
                }
                case 2656: {
                    Context context = (Context) args[0];
                    // The class name key is RandomSource's next value XOR 0x5652, fetched fresh on
                    // every call.
                    Class<?> targetClass = Class.forName(StringDecoder.decodeShifted("", (short) (RandomSource.nextInt2() ^ 0x5652)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int methodSeed = SlotTable.resolveClassHash();
                    // methodKey is methodSeed XOR 0xffff8945, because (s | C) & (~s | ~C) equals s
                    // ^ C and -30395 has that bit pattern.
                    short methodKey = (short) ((methodSeed | 0xffff8945) & (~methodSeed | ~-30395));
                    int[] methodChars = new int[""
                            .length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.nextChar();
                        CharCodec codec = CharCodec.forIndex(ch);
                        // Each character moves up by (k & i) + (k | i), which equals k + i; with
                        // key 4 at index 6 that adds 4 + 6 = 10.
                        methodChars[methodLength] = codec.transform((methodKey & methodLength) + (methodKey | methodLength) + codec.offsetOf(ch));
                        // Adds one to methodLength with bit operations.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = methodLength ^ carry;
                            carry = (methodLength & carry) << 1;
                            methodLength = sum;
                        }
                    }
                    // getMethod finds only public methods, inherited ones included, and here it
                    // looks for one with no parameters.
                    Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // The cause is rethrown as itself, so callers see the invoked method's own
                        // exception.
                        throw e.getCause();
                    }
                    ApplicationInfo info = (ApplicationInfo) invoked;
                    if (info != null) {
                        int classSeed = SeedSource.nextInt();
                        int classStepSeed = SeedSource.nextInt();
                        // Both keys reduce to XOR: classSeed ^ 0x562c and classStepSeed ^ 0x5484,
                        // because 22060 and 21636 are those same values.
                        String className = PairDecoder.decode("",
                                (short) ((classSeed | 0x562c) & (~classSeed | ~22060)), (short) ((classStepSeed | 0x5484) & (~classStepSeed | ~21636)));
                        String fieldName = StringDecoder.decodeWithIndex("", (short) (SeedSource.nextInt() ^ 0x5a70));
                        Object fieldValue = null;
                        try {
                            Class<?> infoClass = Class.forName(className);
                            Field field;
                            // The condition is always true, so only public fields are looked up,
                            // through getField.
                            if (1 != 0) {
                                field = infoClass.getField(fieldName);
                            } else {
                                field = infoClass.getDeclaredField(fieldName);
                            }
                            field.setAccessible(true);
                            fieldValue = field.get(info);
                        } catch (Throwable ignored) {}
                        // A null or non-Integer value throws at this line, and the outer catch
                        // passes that exception on unchanged.
                        result = String.valueOf(((Integer) fieldValue).intValue());
                        break;
                    }
                    // A null ApplicationInfo gives the empty string instead of a number.
                    result = "";
                    break;
                }
                case 5028:
                    result = ((float) androidx.constraintlayout.core.motion.utils.d_2.c("").a(((Float) args[0]).floatValue()));
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Picks the static implementation from the reduced call key.
    public static Object $dispatch_static(int key, Object... args)
    {
        Object result;
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2: {
                O_2 source = (O_2) args[0];
                // The caller's builder keeps the appended text, and the whole contents of the
                // builder are returned, not only the appended part.
                result = ((StringBuilder) args[1]).append(source.i()).toString();
                break;
            }
            case 3: {
                String prefix = (String) args[0];
                Integrity integrity = (Integrity) args[1];
                String suffix = (String) args[2];
                // A null prefix makes the StringBuilder constructor throw NullPointerException.
                // The integrity goes in through append(Object), so its toString text sits between
                // the prefix and the suffix, and a builder, not a String, is returned.
                StringBuilder builder = new StringBuilder(prefix);
                result = builder;
                builder.append(integrity);
                builder.append(suffix);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static String append(O_2 source, StringBuilder builder)
    {
        return ((String) m_2.$dispatch_static(93492, new Object[] {source, builder}));
    }

    public static StringBuilder newBuilder(String prefix, Integrity integrity, String suffix)
    {
        return ((StringBuilder) m_2.$dispatch_static(317869, new Object[] {prefix, integrity, suffix}));
    }

    @Override
    public void onDocument(TrackingData data)
    {
        this.$dispatch(740717, new Object[] {data});
        return;
    }

    @Override
    public String getVersionName(Object context)
    {
        return ((String) this.$dispatch(928207, new Object[] {context}));
    }

    @Override
    public float getInterpolation(float value)
    {
        return ((Float) this.$dispatch(444431, new Object[] {Float.valueOf(value)})).floatValue();
    }

    @Override
    public Object dispatch(int key, Object... args)
    {
        return this.$dispatch(key, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast throws the original throwable without a throws clause; the return
        // type exists only so callers can write throw.
        throw (T) thrown;
    }
}
