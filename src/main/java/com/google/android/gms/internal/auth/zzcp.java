/*
 * Builds, once per process, a zzdh that is either empty or holds flag values grouped by namespace
 * and read from a file. zza first requires Build.TYPE to equal one of two decoded strings and
 * Build.TAGS to contain one of two decoded substrings; if either check fails, the result is the
 * empty zzdh.zzc(). When zzcc.zzb() holds and a reflective boolean check on the context returns
 * false, the context is replaced by one obtained from a second reflective call. It then looks for
 * a file in a directory returned reflectively by the context and parses each line into namespace,
 * name and value. The nested maps go into a zzci inside zzdh.zzd. The result, empty or not, is
 * kept in zza so that later calls skip all of this.
 */
package com.google.android.gms.internal.auth;

import locks.LockedBy;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;

import androidx.collection.m_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import app.loader.ArchiveUtil;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.FileFormat;
import app.loader.FileLoader;
import app.loader.KeyTable;
import app.loader.NativeUtils;
import app.loader.ProtocolUtil;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.StringDecoder;
import app.loader.TextUtils2;
import app.loader.TimeSeedGenerator;

public final class zzcp {
    /**
     * Assigned only inside the synchronized block in zza; null until the first zza call finishes,
     * after which it holds a result, empty results included.
     */
    @LockedBy("CachingReader.class")
    public static volatile zzdh zza;

    public static Object NDP(int id, Object... args) throws Throwable {
        // The id is reduced modulo 0xebdd660 XOR a TimeSeedGenerator value; 2 calls zza and every
        // other result gives null.
        switch (id % (0xebdd660 ^ TimeSeedGenerator.nextSeed())) {
            case 2:
                return zza((Context) args[0]);
            default:
                return null;
        }
    }

    /**
     * The whole build runs under the zzcp.class lock, so concurrent first calls produce one
     * result. An IOException from the file becomes a RuntimeException, and failures of the
     * reflective lookups propagate.
     */
    public static zzdh zza(Context context) throws Throwable {
        zzdh cache;
        synchronized (zzcp.class) {
            cache = zzcp.zza;
            if (cache == null) {
                String type = Build.TYPE;
                String tags = Build.TAGS;
                short typeKey = (short) (KeyTable.getSize() ^ 0xffff8e6d);
                int typeSeed = KeyTable.getSize();
                // Each "break load" skips the remaining checks and the file reading and goes
                // straight to caching an empty zzdh.
                load: {
                    // Build.TYPE must equal one of two decoded strings; if neither matches, the
                    // result is empty.
                    if (!type.equals(FileLoader.decodeString("", typeKey, (short) ((typeSeed | 0xffffa1a1) & (~typeSeed | ~-24159))))) {
                        int altTypeSeed = TimeSeedGenerator.nextSeed();
                        if (!type.equals(StringDecoder.decodeSimple("", (short) (~-26295 & altTypeSeed | ~altTypeSeed & ~0x66b6)))) {
                            cache = zzdh.zzc();
                            break load;
                        }
                    }
                    // Build.TAGS must contain the first decoded substring, or failing that the
                    // second one built in the loop below.
                    if (!tags.contains(FileFormat.decodeXorChars("", (short) (KeyTable.getSize() ^ 0xfffffff2)))) {
                        int tagSeed = RandomSource.nextInt2();
                        short tagBase = (short) ((tagSeed | 0xffffc69f) & (~tagSeed | ~-14689));
                        int[] tagChars = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagIndex = 0;
                        // the inner loops add their operands by repeated carrying
                        while (tagCursor.hasNext()) {
                            int next = tagCursor.next();
                            CharCodec codec = CharCodec.of(next);
                            int value = codec.decode(next);
                            short[] keys = StringDecoder.KEYS;
                            short keyShort = keys[tagIndex % keys.length];
                            int offset = tagBase;
                            int carry = tagIndex;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            tagChars[tagIndex] = codec.encode(value - (~offset & keyShort | ~keyShort & offset));
                            tagIndex++;
                        }
                        if (!tags.contains(new String(tagChars, 0, tagIndex))) {
                            cache = zzdh.zzc();
                            break load;
                        }
                    }
                    // Only when zzcc.zzb() reports true does the context get checked and possibly
                    // replaced.
                    if (zzcc.zzb()) {
                        short classBase = (short) (RandomSource3.nextInt3() ^ 0x251f);
                        int classSeed = RandomSource3.nextInt3();
                        short classMask = (short) (~28150 & classSeed | ~classSeed & 0x6df6);
                        int[] classChars = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classIndex = 0;
                        // Each character becomes value + classBase + index + classMask; the carry
                        // loop adds value, and (sum & classMask) + (sum | classMask) adds the
                        // mask.
                        while (classCursor.hasNext()) {
                            int next = classCursor.next();
                            CharCodec codec = CharCodec.of(next);
                            int value = codec.decode(next);
                            int sum = classBase + classIndex;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            classChars[classIndex] = codec.encode((sum & classMask) + (sum | classMask));
                            // (i & 1) + (i | 1) equals i + 1.
                            classIndex = (classIndex & 1) + (classIndex | 1);
                        }
                        Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                        Class[] paramTypes = new Class[0];
                        Object[] args = new Object[0];
                        short nameBase = (short) (KeyTable.getSize() ^ 0xffff8378);
                        int nameSeed = KeyTable.getSize();
                        short nameStep = (short) (~-11223 & nameSeed | ~nameSeed & ~0x2bd6);
                        int[] nameChars = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameIndex = 0;
                        // Each character becomes value - (key XOR (index * nameStep + nameBase));
                        // + binds tighter than ^, so the sum is formed before the XOR.
                        while (nameCursor.hasNext()) {
                            int next = nameCursor.next();
                            CharCodec codec = CharCodec.of(next);
                            int value = codec.decode(next);
                            short[] keys = StringDecoder.KEYS;
                            short keyShort = keys[nameIndex % keys.length];
                            int scaled = nameIndex * nameStep;
                            nameChars[nameIndex] = codec.encode(value - (keyShort ^ (scaled & nameBase) + (scaled | nameBase)));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = nameIndex ^ increment;
                                increment = (nameIndex & increment) << 1;
                                nameIndex = partial;
                            }
                        }
                        Method check = contextClass.getMethod(new String(nameChars, 0, nameIndex), paramTypes);
                        Object checkResult;
                        try {
                            check.setAccessible(true);
                            checkResult = check.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // A false result swaps the context for the return value of another
                        // no-argument method called on it; a null result would fail when unboxed.
                        if (!(Boolean) checkResult) {
                            int wrapperSeed = RandomSource2.nextInt2();
                            short wrapperBase = (short) (~-29982 & wrapperSeed | ~wrapperSeed & ~0x751d);
                            short wrapperShift = (short) (RandomSource2.nextInt2() ^ 0xffffbca8);
                            int[] wrapperChars = new int["".length()];
                            CharCursor wrapperCursor = new CharCursor("");
                            int wrapperIndex = 0;
                            // Each character becomes value - (wrapperBase + index) - wrapperShift.
                            while (wrapperCursor.hasNext()) {
                                int next = wrapperCursor.next();
                                CharCodec codec = CharCodec.of(next);
                                wrapperChars[wrapperIndex] = codec.encode(codec.decode(next) - ((wrapperBase & wrapperIndex) + (wrapperBase | wrapperIndex)) - wrapperShift);
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = wrapperIndex ^ increment;
                                    increment = (wrapperIndex & increment) << 1;
                                    wrapperIndex = partial;
                                }
                            }
                            Class<?> wrapperClass = Class.forName(new String(wrapperChars, 0, wrapperIndex));
                            Class[] wrapperParamTypes = new Class[0];
                            Object[] wrapperArgs = new Object[0];
                            Method wrap = wrapperClass.getMethod(TextUtils2.decodePair("",
                                    (short) (SeedSource.nextInt() ^ 0x7e2f), (short) (SeedSource.nextInt() ^ 0x75e3)), wrapperParamTypes);
                            Object wrapped;
                            try {
                                wrap.setAccessible(true);
                                wrapped = wrap.invoke(context, wrapperArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Every later reflective call, including the directory lookup and the
                            // follow-up call, uses this replacement context.
                            context = (Context) wrapped;
                        }
                    }
                    // reading the flag file needs disk access; the old policy is restored afterwards
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        // The policy saved from the first call is restored in the finally block,
                        // which also undoes this write permission.
                        StrictMode.allowThreadDiskWrites();
                        zzdh candidate;
                        File flagFile;
                        // Only RuntimeExceptions here lead to a null flagFile and so to an empty
                        // result; checked reflective failures and rethrown causes propagate out of
                        // zza.
                        try {
                            String dirName = StringDecoder.decodeDoubled("",
                                    (short) (RandomSource3.nextInt3() ^ 0x121e));
                            Class<?> ownerClass = Class.forName(ProtocolUtil.decodeString("",
                                    (short) (KeyTable.getSize() ^ 0xffffcbb4)));
                            Class[] dirParamTypes = new Class[2];
                            int paramSeed = RandomSource.nextInt2();
                            short paramBase = (short) ((paramSeed | 0xffffbde5) & (~paramSeed | ~-16923));
                            int paramSeed2 = RandomSource.nextInt2();
                            short paramStep = (short) (~-24560 & paramSeed2 | ~paramSeed2 & ~0x5fef);
                            int[] paramChars = new int["".length()];
                            CharCursor paramCursor = new CharCursor("");
                            int paramIndex = 0;
                            // Each character becomes value + (paramBase XOR index * paramStep),
                            // since (~a & b | ~b & a) is a XOR b.
                            while (paramCursor.hasNext()) {
                                int next = paramCursor.next();
                                CharCodec codec = CharCodec.of(next);
                                int value = codec.decode(next);
                                int scaled = paramIndex * paramStep;
                                paramChars[paramIndex] = codec.encode((~paramBase & scaled | ~scaled & paramBase) + value);
                                paramIndex = (paramIndex & 1) + (paramIndex | 1);
                            }
                            // The directory method takes a type loaded from the decoded name and
                            // an int, and it is called with dirName and 0.
                            dirParamTypes[0] = Class.forName(new String(paramChars, 0, paramIndex));
                            dirParamTypes[1] = int.class;
                            Object[] dirArgs = {dirName, 0};
                            int dirSeed = RandomSource.nextInt2();
                            Method dirGetter = ownerClass.getMethod(StringDecoder.decodeRotated("",
                                    (short) ((dirSeed | 0xffffa03c) & (~dirSeed | ~-24516))), dirParamTypes);
                            Object directory;
                            try {
                                dirGetter.setAccessible(true);
                                directory = dirGetter.invoke(context, dirArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            File parent = (File) directory;
                            int fileSeed = RandomSource2.nextInt2();
                            int fileSeed2 = RandomSource2.nextInt2();
                            String fileName = NativeUtils.decodeWith("",
                                    (short) ((fileSeed | 0xffff8a5d) & (~fileSeed | ~-30115)),
                                    (short) ((fileSeed2 | 0xffffef56) & (~fileSeed2 | ~-4266)));
                            flagFile = new File(parent, fileName);
                        } catch (RuntimeException e) {
                            flagFile = null;
                        }
                        // When no file exists or it could not be located, the candidate is empty,
                        // and the check below then caches an empty result.
                        if (flagFile != null && flagFile.exists()) {
                            candidate = zzdh.zzd(flagFile);
                        } else {
                            candidate = zzdh.zzc();
                        }
                        // candidate.zzb() decides whether a value is present, and candidate.zza()
                        // then supplies the File to read.
                        if (!candidate.zzb()) {
                            cache = zzdh.zzc();
                        } else {
                            File file = (File) candidate.zza();
                            try {
                                FileInputStream stream = new FileInputStream(file);
                                InputStreamReader streamReader = new InputStreamReader(stream);
                                BufferedReader reader = new BufferedReader(streamReader);
                                zzci flags;
                                try {
                                    m_2 flagsByNamespace = new m_2<>();
                                    HashMap decodedValues = new HashMap<>();
                                    // Reads until readLine returns null; lines are split into at
                                    // most three parts, so any further separators stay inside the
                                    // value, and lines with fewer than three parts are skipped.
                                    while (true) {
                                        String line = reader.readLine();
                                        if (line == null) {
                                            break;
                                        }
                                        int separatorSeed = TimeSeedGenerator.nextSeed();
                                        String[] parts = line.split(StringDecoder.decodeMasked("",
                                                (short) ((separatorSeed | 0xffffce22) & (~separatorSeed | ~-12766))), 3);
                                        if (parts.length != 3) {
                                            continue;
                                        }
                                        String namespace = new String(parts[0]);
                                        // The name and value are URI-decoded, while the namespace
                                        // is used as read.
                                        String name = Uri.decode(new String(parts[1]));
                                        // Decoded values are cached by their raw text, so repeated
                                        // raw values are decoded once and share one string.
                                        String value = (String) decodedValues.get(parts[2]);
                                        if (value == null) {
                                            String rawValue = new String(parts[2]);
                                            value = Uri.decode(rawValue);
                                            // remember short values and values that needed no decoding
                                            if (value.length() < 1024 || value == rawValue) {
                                                decodedValues.put(rawValue, value);
                                            }
                                        }
                                        // A namespace's inner map is created the first time it
                                        // appears; a later line with the same namespace and name
                                        // overwrites the earlier value.
                                        if (!flagsByNamespace.containsKey(namespace)) {
                                            flagsByNamespace.put(namespace, new m_2<>());
                                        }
                                        ((m_2) flagsByNamespace.get(namespace)).put(name, value);
                                    }
                                    file.toString();
                                    int followUpSeed = RandomSource2.nextInt2();
                                    short followUpBase = (short) (~-8784 & followUpSeed | ~followUpSeed & ~0x224f);
                                    int[] followUpChars = new int["".length()];
                                    CharCursor followUpCursor = new CharCursor("");
                                    int followUpIndex = 0;
                                    // Each character becomes value - (followUpBase + index).
                                    while (followUpCursor.hasNext()) {
                                        int next = followUpCursor.next();
                                        CharCodec codec = CharCodec.of(next);
                                        followUpChars[followUpIndex] = codec.encode(codec.decode(next) - (followUpBase + followUpIndex));
                                        followUpIndex = (followUpIndex & 1) + (followUpIndex | 1);
                                    }
                                    Class<?> followUpClass = Class.forName(new String(followUpChars, 0, followUpIndex));
                                    Class[] followUpParamTypes = new Class[0];
                                    Object[] followUpArgs = new Object[0];
                                    int followUpSeed2 = RandomSource.nextInt2();
                                    int followUpSeed3 = RandomSource.nextInt2();
                                    Method followUp = followUpClass.getMethod(ArchiveUtil.decodePair("",
                                            (short) (~-17097 & followUpSeed2 | ~followUpSeed2 & ~0x42c8),
                                            (short) (~-3179 & followUpSeed3 | ~followUpSeed3 & ~0xc6a)), followUpParamTypes);
                                    try {
                                        followUp.setAccessible(true);
                                        // Runs a no-argument method on the context after the whole
                                        // file has been read, discarding its result; a failure
                                        // here discards the parsed flags.
                                        followUp.invoke(context, followUpArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // zzci is built only when reading and the follow-up call both
                                    // succeed.
                                    flags = new zzci(flagsByNamespace);
                                } catch (Throwable e) {
                                    // On any failure the reader is closed first; a failure while
                                    // closing is attached to the original error through a
                                    // reflectively found Throwable method taking a Throwable,
                                    // errors from that attach step are ignored, and the original
                                    // error is rethrown.
                                    try {
                                        reader.close();
                                    } catch (Throwable closeError) {
                                        try {
                                            Class<Throwable> throwableClass = Throwable.class;
                                            Class[] suppressedParamTypes = {Throwable.class};
                                            throwableClass.getDeclaredMethod(StringDecoder.decodeKeyed("",
                                                    (short) (RandomSource3.nextInt3() ^ 0xb7a)), suppressedParamTypes).invoke(e, closeError);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    throw e;
                                }
                                // Closing the BufferedReader also closes the InputStreamReader and
                                // the FileInputStream beneath it.
                                reader.close();
                                cache = zzdh.zzd(flags);
                            } catch (IOException e) {
                                // Covers failures to open, read or close, including a file that
                                // disappeared after the exists check.
                                throw new RuntimeException(e);
                            }
                        }
                    } finally {
                        // Runs on every exit, so the calling thread regains its earlier StrictMode
                        // policy even when reading fails.
                        StrictMode.setThreadPolicy(policy);
                    }
                }
                // Empty results are cached as well, so the build checks run at most once per
                // process.
                zzcp.zza = cache;
            }
        }
        // Returned outside the lock; a caller that found the field set gets the instance another
        // thread built.
        return cache;
    }
}
