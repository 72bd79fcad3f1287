/*
 * Combines three roles behind one keyed dispatch: an interpolator over d_2.c from motion utils, a
 * version provider and a feedback listener. getVersionName calls a no-argument method on a Context
 * through reflection and treats the result as ApplicationInfo. If that result is present, it reads
 * an int field from it through reflection and returns the number as a string; if it is null, it
 * returns an empty string. A static helper adds an element to one ASN.1 vector and builds an F0_2
 * from another.
 */
package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.bouncycastle.asn1.B0_2;
import org.bouncycastle.asn1.F0_2;

import app.document3.CaptureInstruction;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.KeyedDecoder;
import app.loader.RandomSource;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.StringDecoder;
import app.biometric.ui.UiRegistry;
import app.usecase.FeedbackListener;
import version.VersionInfo;

public final class l_2 implements d_2, VersionInfo.VersionProvider, FeedbackListener {
    public l_2()
    {
        return;
    }

    // Picks the static implementation from the reduced call key.
    public static Object $dispatch_static(int key, Object... args)
    {
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2:
                org.bouncycastle.asn1.i_2 vector = (org.bouncycastle.asn1.i_2) args[0];
                B0_2 element = (B0_2) args[1];
                org.bouncycastle.asn1.i_2 contents = (org.bouncycastle.asn1.i_2) args[2];
                // The element goes into vector, but the F0_2 is built from contents; the two may
                // be the same object or different ones, as the caller chooses.
                vector.a(element);
                return new F0_2(contents);
            default:
                return null;
        }
    }

    public static F0_2 createSequence(org.bouncycastle.asn1.i_2 vector, B0_2 element, org.bouncycastle.asn1.i_2 contents)
    {
        return ((F0_2) l_2.$dispatch_static(766620, new Object[] {vector, element, contents}));
    }

    // Picks the implementation from the reduced call key.
    private Object $dispatch(int key, Object[] args)
    {
        try {
            Object result = null;
            switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 2143: {
                    CaptureInstruction instruction = (CaptureInstruction) args[0];
                    int code = UiRegistry.VERSION_CODE;
                    break;
                }
                case 2656: {
                    // The argument is cast to Context, so getVersionName throws ClassCastException
                    // for any other object.
                    Context context = (Context) args[0];
                    int classSeed = RandomSource3.nextInt3();
                    // The first short is classSeed XOR 0xfffff76b, because (s | C) & (~s | ~C)
                    // equals s ^ C and -2197 has that same bit pattern. Both keys come from fresh
                    // RandomSource3 values on every call.
                    Class<?> targetClass = Class.forName(KeyedDecoder.decode("",
                            (short) ((classSeed | 0xfffff76b) & (~classSeed | ~-2197)), (short) (RandomSource3.nextInt3() ^ 0xffffe0d0)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int methodSeed = SeedSource.nextInt();
                    // The key is SeedSource's next value XOR 0x6cff, since ~27903 & s | ~s &
                    // 0x6cff reduces to that and 27903 equals 0x6cff.
                    Method method = targetClass.getMethod(StringDecoder.decodeWithKey("", (short) (~27903 & methodSeed | ~methodSeed & 0x6cff)),
                            parameterTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // An exception raised inside the invoked method is unwrapped and rethrown
                        // as itself, and sneakyThrow lets it leave getVersionName undeclared.
                        throw e.getCause();
                    }
                    ApplicationInfo info = (ApplicationInfo) invoked;
                    if (info != null) {
                        int classKeySeed = RandomSource3.nextInt3();
                        // The same identity makes the key classKeySeed XOR 0xffffc47a, because
                        // -15238 has that bit pattern, cut to 16 bits.
                        short classKey = (short) ((classKeySeed | 0xffffc47a) & (~classKeySeed | ~-15238));
                        int[] classChars = new int[""
                                .length()];
                        CharCursor classCursor = new CharCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            CharCodec codec = CharCodec.forIndex(ch);
                            // Each character moves down by (k & i) + (k | i), which equals k + i;
                            // with key 5 at index 3 that is 1 + 7 = 8.
                            classChars[classLength] = codec.transform(codec.offsetOf(ch) - ((classKey & classLength) + (classKey | classLength)));
                            // Adds one to classLength with bit operations.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = classLength ^ carry;
                                carry = (classLength & carry) << 1;
                                classLength = sum;
                            }
                        }
                        String className = new String(classChars, 0, classLength);
                        int fieldBaseSeed = RandomSource.nextInt2();
                        // fieldBase is the seed XOR 0x40c8, since 16584 equals 0x40c8.
                        short fieldBase = (short) (~16584 & fieldBaseSeed | ~fieldBaseSeed & 0x40c8);
                        int fieldStepSeed = RandomSource.nextInt2();
                        short fieldStep = (short) ((fieldStepSeed | 0x2ff9) & (~fieldStepSeed | ~12281));
                        int[] fieldChars = new int["".length()];
                        CharCursor fieldCursor = new CharCursor("");
                        int fieldLength = 0;
                        while (fieldCursor.hasNext()) {
                            int ch = fieldCursor.nextChar();
                            CharCodec codec = CharCodec.forIndex(ch);
                            // Here the shift for index i is i * fieldStep XOR fieldBase, so with
                            // step 2 and base 1 the character at index 3 moves down by 6 ^ 1 = 7.
                            fieldChars[fieldLength] = codec.transform(codec.offsetOf(ch) - (fieldLength * fieldStep ^ fieldBase));
                            fieldLength++;
                        }
                        String fieldName = new String(fieldChars, 0, fieldLength);
                        Object fieldValue = null;
                        try {
                            Class<?> infoClass = Class.forName(className);
                            Field field;
                            // The condition is always true, so getField is used, which finds only
                            // public fields, inherited ones included.
                            if (1 != 0) {
                                field = infoClass.getField(fieldName);
                            } else {
                                field = infoClass.getDeclaredField(fieldName);
                            }
                            field.setAccessible(true);
                            fieldValue = field.get(info);
                        } catch (Throwable ignored) {}
                        // A null or non-Integer fieldValue throws here and leaves through the
                        // outer catch, so a number comes back only when the field could be read as
                        // an int.
                        result = String.valueOf(((Integer) fieldValue).intValue());
                        break;
                    }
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
            // Checked exceptions from Class.forName, getMethod and invoke come out unchanged, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFeedback(CaptureInstruction instruction)
    {
        this.$dispatch(207821, new Object[] {instruction});
        return;
    }

    @Override
    public String getVersionName(Object context)
    {
        return ((String) this.$dispatch(142891, new Object[] {context}));
    }

    @Override
    public float getInterpolation(float value)
    {
        return ((Float) this.$dispatch(902532, new Object[] {Float.valueOf(value)})).floatValue();
    }

    @Override
    public Object dispatch(int key, Object... args)
    {
        return this.$dispatch(key, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave without a throws clause; the declared
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
