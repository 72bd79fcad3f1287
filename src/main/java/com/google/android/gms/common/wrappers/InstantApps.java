/*
 * Decides whether the app behind a given context runs as an instant app, and caches that answer
 * for the resolved context. isInstantApp passes a fixed selector and the context to
 * isInstantAppImpl. That method reduces the selector modulo a value from RandomSource3 and does
 * its work only when the remainder is 2. Under the class lock it resolves a context through a
 * reflectively named, no-argument method on the passed context, and returns the cached flag when
 * that context is the one last seen. Otherwise it reads a boolean from a reflectively reached
 * package manager and stores the answer and the context together in the two static fields.
 */
package com.google.android.gms.common.wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import k.O_2;
import k.Q_2;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.FileFormat;
import app.loader.KeyTable;
import app.loader.MersenneTwister;
import app.loader.NetUtils;
import app.loader.ProtocolUtil;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SlotTable;
import app.loader.StringDecoder;
import app.loader.TextUtils2;
import app.loader.TimeSeedGenerator;

@KeepForSdk
public class InstantApps {

    /**
     * Cached answer for appContext; null means nothing is cached, and it is cleared before each
     * recomputation.
     */
    @Q_2
    public static Boolean instantAppCache;
    /**
     * The resolved context that instantAppCache belongs to, compared by identity rather than
     * equality.
     */
    public static Context appContext;

    /**
     * Any remainder other than 2 returns null without touching the cache.
     */
    public static Object isInstantAppImpl(int i, Object... objArr) throws Throwable {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2:
                Context context = (Context) objArr[0];
                Boolean result;
                // Holding the class lock makes the read of both static fields and their paired
                // write one step, so a cached flag is never matched with another thread's context.
                synchronized (InstantApps.class) {
                    int contextKey = RandomSource2.nextInt();
                    Class<?> contextClass = Class.forName(FileFormat.decodeXorChars("",
                            (short) (~-27843 & contextKey | ~contextKey & ~0x6cc2)));
                    short seed = (short) (TimeSeedGenerator.nextInt() ^ 0xffffbb88);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    // Decodes the method name one character at a time.
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.decode(ch);
                        short[] keys = StringDecoder.KEYS;
                        short key = keys[index % keys.length];
                        // The loop adds index to seed by carry propagation: XOR gives the sum
                        // without carries, and AND shifted left gives the carries, repeated until
                        // none remain. For example, seed 5 and index 3 pass through the pairs
                        // (6,2), (4,4) and (0,8) and end with sum 8.
                        int sum = seed;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // The expression ~sum & key | ~key & sum is sum XOR key, and the code is
                        // lowered by it before the same codec re-encodes it.
                        codePoints[index] = codec.encode(code - (~sum & key | ~key & sum));
                        // The expression (a & b) + (a | b) equals a + b, so this adds one: index 2
                        // gives 0 + 3 = 3.
                        index = (index & 1) + (index | 1);
                    }
                    // The final index bounds the String, so only the slots the loop filled are
                    // used.
                    Method contextMethod = contextClass.getMethod(new String(codePoints, 0, index), new Class[0]);
                    Object contextResult;
                    try {
                        contextMethod.setAccessible(true);
                        contextResult = contextMethod.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Unwrapping rethrows the invoked method's own exception instead of the
                        // reflection wrapper.
                        throw e.getCause();
                    }
                    Context resolvedContext = (Context) contextResult;
                    // A hit needs the very same context object; a different object, even an
                    // equivalent one, forces recomputation.
                    if (appContext != null && instantAppCache != null && appContext == resolvedContext) {
                        return instantAppCache.booleanValue();
                    }
                    // Clearing first means that if a reflective step below throws, no answer stays
                    // cached and the next call recomputes.
                    instantAppCache = null;
                    // Constant condition: the class loader probe in the else branch is never taken.
                    if (true) {
                        int classKey = SlotTable.resolveClassHash();
                        short nameShift = (short) (~-15960 & classKey | ~classKey & ~0x3e57);
                        int maskKey = SlotTable.resolveClassHash();
                        short nameMask = (short) ((maskKey | 0xffffbb55) & (~maskKey | ~-17579));
                        int[] classCodePoints = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classIndex = 0;
                        // Decodes the owner class name one character at a time.
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.decode(ch);
                            // Both lines use (a & b) + (a | b) = a + b, so each char code becomes
                            // code + nameShift + classIndex + nameMask. With nameShift 1,
                            // classIndex 2, code 10 and nameMask 3, shifted is 3, total is 13 and
                            // the stored code is 16.
                            int shifted = (nameShift & classIndex) + (nameShift | classIndex);
                            int total = (shifted & code) + (shifted | code);
                            classCodePoints[classIndex] = codec.encode((total & nameMask) + (total | nameMask));
                            classIndex++;
                        }
                        Class<?> ownerClass = Class.forName(new String(classCodePoints, 0, classIndex));
                        int methodKey = KeyTable.getSize();
                        Method managerMethod = ownerClass.getMethod(FileFormat.decodeChars("",
                                (short) (~-23782 & methodKey | ~methodKey & ~0x5ce5), (short) (KeyTable.getSize() ^ 0xffff8af7)),
                                new Class[0]);
                        Object managerResult;
                        try {
                            managerMethod.setAccessible(true);
                            managerResult = managerMethod.invoke(resolvedContext, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The owner method's result, invoked on resolvedContext, is cast to
                        // PackageManager, which is the receiver of the boolean method looked up
                        // next.
                        PackageManager packageManager = (PackageManager) managerResult;
                        short typeShift = (short) (RandomSource3.nextInt3() ^ 0xffffe3d9);
                        int typeKey = RandomSource3.nextInt3();
                        Class<?> managerClass = Class.forName(TextUtils2.decodeShifted("",
                                typeShift, (short) ((typeKey | 0xffffc459) & (~typeKey | ~-15271))));
                        short flagShift = (short) (TimeSeedGenerator.nextInt() ^ 0xffffa589);
                        int flagKey = TimeSeedGenerator.nextInt();
                        Method flagMethod = managerClass.getMethod(TextUtils2.decodeText("", flagShift,
                                (short) (~-25517 & flagKey | ~flagKey & ~0x63ac)), new Class[0]);
                        Object flag;
                        try {
                            flagMethod.setAccessible(true);
                            flag = flagMethod.invoke(packageManager, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The reflected Boolean is mapped to a constant; a null return would throw
                        // NullPointerException on unboxing.
                        if (((Boolean) flag).booleanValue()) {
                            result = Boolean.TRUE;
                        } else {
                            result = Boolean.FALSE;
                        }
                    } else {
                        try {
                            int loaderKey = SlotTable.resolveClassHash();
                            Class<?> loaderOwner = Class.forName(StringDecoder.decodeDoubled("",
                                    (short) ((loaderKey | 0xffffea2d) & (~loaderKey | ~-5587))));
                            Method loaderMethod = loaderOwner.getMethod(ProtocolUtil.decodeString("",
                                    (short) (MersenneTwister.nextInt() ^ 0xffff9950)), new Class[0]);
                            Object loaderResult;
                            try {
                                loaderMethod.setAccessible(true);
                                loaderResult = loaderMethod.invoke(context, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ClassLoader classLoader = (ClassLoader) loaderResult;
                            int firstKey = TimeSeedGenerator.nextInt();
                            int secondKey = TimeSeedGenerator.nextInt();
                            classLoader.loadClass(NetUtils.decodeText("",
                                    (short) (~-9691 & firstKey | ~firstKey & ~0x25da),
                                    (short) (~-21449 & secondKey | ~secondKey & ~0x53c8)));
                            result = Boolean.TRUE;
                        } catch (ClassNotFoundException e) {
                            result = Boolean.FALSE;
                        }
                    }
                    // The answer and its context are stored together before the lock is released,
                    // and result is then re-read from the field.
                    instantAppCache = result;
                    appContext = resolvedContext;
                    result = instantAppCache;
                }
                return result;
            default:
                return null;
        }
    }

    @KeepForSdk
    public static boolean isInstantApp(@O_2 Context context) throws Throwable {
        // The returned Boolean is unboxed here, after isInstantAppImpl has reduced the selector
        // 327217.
        return ((Boolean) isInstantAppImpl(327217, context)).booleanValue();
    }
}
