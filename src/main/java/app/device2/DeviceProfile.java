/*
 * Builds a hardware profile for the running Android device. At class load it counts the entries of
 * a directory that match a name pattern and records the largest value read from the first line of
 * each entry's file. Each instance reads a JSON asset into a map from model keys to DeviceEntry
 * objects, and its queries look up the current device's entry and read its fields, falling back to
 * defaults when there is none. Every public getter passes a fixed integer to dispatchStatic or
 * dispatchInstance, which reduce it modulo a value computed at run time and switch on the
 * remainder. Class, method and string names are decoded at run time, and most platform calls go
 * through reflection.
 */
package app.device2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;

import com.microblink.secured.B_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.regex.Pattern;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.loader.CharCipher;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.KeyMask;
import guard.KeyShift;
import app.loader.KeyTable;
import app.loader.KeyedCipher;
import app.loader.MaskCipher;
import app.loader.PairCipher;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.SlotTable;
import app.loader.StringCipher;
import app.loader.StringDecoder;
import guard.TableCipher;
import app.loader.TextDecoder;

/**
 * Mobile device profile.
 * Holds info about the device and its hardware.
 */
public class DeviceProfile {

    public static final int BASE_FLAGS = 0;

    /**
     * state of entries
     */
    public HashMap entries;
    /**
     * single instance of DeviceProfile
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile DeviceProfile instance;

    /**
     * count of available CPU cores
     */
    public static int coreCount;
    /**
     * Largest value read across the scanned files, divided by 1000 and rounded, or -1 when no file
     * yields a number or the scan throws.
     */
    public static int maxFrequency;
    /**
     * Kept for the profile's lifetime and used to reach the package manager for feature checks.
     */
    public Context context;

    static {
        // Any exception in the scan, including the NullPointerException at files.length when
        // listFiles returns null for a path that is not a readable directory, sends control to the
        // fallback at the end.
        try {
            File[] files = new File("").listFiles(new FileFilter() {

                // Picks its case the same way as the dispatchers: i modulo a divisor derived from
                // RandomSource3.nextInt3(). The matching case tests the file's name against a
                // pattern, and any other remainder yields null.
                private Object matchName(int i, Object... objects) {
                    switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
                        case 2350:
                            return Pattern.matches("", ((File) objects[0]).getName());
                        default:
                            return null;
                    }
                }

                @Override
                public final boolean accept(File pathname) {
                    // The result is unboxed to boolean, so the selector given here must reach the
                    // case that returns a Boolean.
                    return (boolean) (boolean) this.matchName(208028, pathname);
                }

                public Object dispatch(int n, Object... args) {
                    return matchName(n, args);
                }
            });
            // The core count is the number of entries that passed the filter.
            coreCount = files.length;
            maxFrequency = -1;
            for (File f : files) {
                String path = f.getAbsolutePath() + "";
                com.microblink.util.b_2.b(DeviceProfile.class, "", path);
                // Each entry's path goes through readMaxFrequency, which yields -1 for a missing,
                // empty or non-numeric file, so such entries never raise the maximum above a real
                // reading.
                int freq = readMaxFrequency(path);
                if (freq > maxFrequency) {
                    maxFrequency = freq;
                }
            }
            if (maxFrequency != -1) {
                // Scales the raw reading down by 1000 with rounding: a reading of 1950500 becomes
                // Math.round(1950.5) = 1951. A -1 is left alone so it still means unknown.
                maxFrequency = Math.round((float) maxFrequency / 1000.0f);
            }
            com.microblink.util.b_2.k(DeviceProfile.class, "", maxFrequency);
        } catch (Exception e) {
            // The fallback uses the runtime's processor count and marks the frequency unknown, so
            // the class still loads when the scan fails.
            coreCount = Runtime.getRuntime().availableProcessors();
            maxFrequency = -1;
        }
    }

    @NonNull
    public static DeviceEntry getDeviceEntry() {
        // Like each static getter below, this passes a fixed selector to dispatchStatic and casts
        // the boxed result back to the declared type.
        return (DeviceEntry) dispatchStatic(589004);
    }

    public static int getCoreCount() {
        return (int) (int) dispatchStatic(392676);
    }

    @NonNull
    public static String getOsVersion() {
        return (String) dispatchStatic(224395);
    }

    @NonNull
    public static String getManufacturer() {
        return (String) dispatchStatic(476819);
    }

    @NonNull
    public static String getModel() {
        return (String) dispatchStatic(46766);
    }

    public static int getMaxFrequency() {
        return (int) (int) dispatchStatic(635754);
    }

    public static int getSdkVersion() {
        return (int) (int) dispatchStatic(65466);
    }

    @NonNull
    public static String getDevice() {
        return (String) dispatchStatic(719897);
    }

    public static int readMaxFrequency(String path) {
        // Delegates to dispatchStatic with the path as the single argument, and is also called
        // from the static initializer for every scanned entry.
        return (int) (int) dispatchStatic(495522, path);
    }

    /**
     * Singleton method for mobile device profiler
     */
    @NonNull
    public static DeviceProfile getInstance(@NonNull Context ctx) {
        // Only the first caller's context is used to build the profile; later calls return the
        // cached instance and ignore ctx.
        return (DeviceProfile) dispatchStatic(56120, ctx);
    }

    @NonNull
    public static OsInfo getOsInfo() {
        return (OsInfo) dispatchStatic(579665);
    }

    public static Object dispatchStatic(int n, Object... args) {
        try {
            // The divisor is recomputed from RandomSource3.nextInt3() on every call and the
            // remainder picks the case. A remainder with no case returns null, so getters that
            // cast to a primitive rely on reaching a case that returns a value.
            switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 17:
                    // Builds a new DeviceEntry from Build.DEVICE and Build.MODEL on each call; the
                    // lookup by device and model in dispatchInstance reads these two fields.
                    return new DeviceEntry(Build.DEVICE, Build.MODEL);
                case 18:
                    return Integer.valueOf(coreCount);
                case 19:
                    return Build.VERSION.RELEASE;
                case 20:
                    return Build.MANUFACTURER;
                case 21:
                    return Build.MODEL;
                case 22:
                    return Integer.valueOf(maxFrequency);
                case 23:
                    return Integer.valueOf(Build.VERSION.SDK_INT);
                case 24:
                    return Build.DEVICE;
                case 25:
                    String path = (String) args[0];
                    int value = -1;
                    RandomAccessFile raf = null;
                    try {
                        raf = new RandomAccessFile(path, "");
                        // Only the first line is parsed: a file whose first line is 1800000 gives
                        // 1800000, while an empty file leaves value at -1.
                        String data = raf.readLine();
                        if (data != null) {
                            try {
                                value = Integer.parseInt(data);
                            } catch (NumberFormatException e1) {
                                // A first line that is not an integer is passed on together with
                                // the data, and value stays -1.
                                com.microblink.util.b_2.d(DeviceProfile.class, "", data);
                            }
                        }
                        // Returning inside try still runs the finally block, so the file is closed
                        // on every path that opened it.
                        return value;
                    } catch (IOException e2) {
                        // Open or read failures are not rethrown; the path is passed on and -1
                        // returned, so one unreadable file does not abort the static scan.
                        com.microblink.util.b_2.k(DeviceProfile.class, "", path);
                        return value;
                    } finally {
                        try {
                            if (raf != null) {
                                raf.close();
                            }
                        } catch (IOException e) {
                            // no op
                        }
                    }
                case 26:
                    Context context = (Context) args[0];
                    // The outer check avoids taking the lock once an instance exists, and the
                    // inner check stops two threads that both saw null from building two profiles.
                    if (instance == null) {
                        synchronized (DeviceProfile.class) {
                            if (instance == null) {
                                // the profile keeps a context obtained reflectively from the given one
                                int classKey = RandomSource3.nextInt3();
                                // The class name is decoded at run time with a key derived from
                                // nextInt3() and then loaded by name.
                                Class<?> contextClass = Class.forName(StringCipher.unflip("",
                                        (short) ((classKey | 0xffffc670) & (~classKey | ~-14736))));
                                short shift = (short) (RandomSource3.nextInt3() ^ 0xffff9bb9);
                                // Decodes the method name one character at a time: each decoded
                                // value gets shift plus its index added before re-encoding, so the
                                // character at index 2 receives shift + 2.
                                int[] chars = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    chars[index] = codec.encode(shift + index + codec.decode(ch));
                                    index++;
                                }
                                // Looks up a public no-argument method by the decoded name; its
                                // return value becomes the context the profile stores.
                                Method method = contextClass.getMethod(new String(chars, 0, index), new Class[0]);
                                Object otherContext;
                                try {
                                    method.setAccessible(true);
                                    otherContext = method.invoke(context, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    // Unwrapping the InvocationTargetException rethrows the called
                                    // method's own exception, which reaches the outer catch and
                                    // propagates unchanged.
                                    throw e.getCause();
                                }
                                // The volatile field is written only after the constructor
                                // returns, so no thread sees a partly built profile.
                                instance = new DeviceProfile((Context) otherContext);
                            }
                        }
                    }
                    return instance;
                case 27:
                    return new OsInfo(Build.VERSION.RELEASE);
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // Every Throwable, checked ones included, leaves through rethrowUnchecked unchanged,
            // which is why this method declares no checked exceptions.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Constructor used to create a mobile device profile. Reads the per-device entries from
     * a JSON asset opened through the context's asset manager.
     *
     * @param ctx Context used to open resources; it is kept by the profile.
     */
    public DeviceProfile(Context ctx) throws Throwable {
        // Stored first; the asset manager is obtained from this same context by reflection just
        // below.
        context = ctx;
        int seed = SeedSource.key();
        Class<?> contextClass = Class.forName(StringDecoder.unscramble("",
                (short) (~-20047 & seed | ~seed & ~0x4e4e), (short) (SeedSource.key() ^ 0xfffff778)));
        int tableKey = KeyTable.key();
        Method getAssets = contextClass.getMethod(TextDecoder.unscramble("", (short) (~-3547 & tableKey | ~tableKey & ~0xdda),
                (short) (KeyTable.key() ^ 0xffffa193)), new Class[0]);
        Object assets;
        try {
            getAssets.setAccessible(true);
            // The reflected no-argument call on ctx must return an AssetManager, because the
            // result is cast to one straight after.
            assets = getAssets.invoke(ctx, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        AssetManager am = (AssetManager) assets;
        InputStream stream = null;
        // The asset name and the class holding the opener are both decoded from runtime keys
        // before the try block.
        String assetName = TextDecoder.unshift("", (short) (SlotTable.key() ^ 0x74c7), (short) (SlotTable.key() ^ 0x7f14));
        int classKey = RandomSource3.nextInt3();
        String className = StringCipher.unscramble("", (short) (~-25090 & classKey | ~classKey & ~0x6201));
        String json;
        try {
            Class clazz = Class.forName(className);
            // The opener's two parameter types are resolved by name; the invocation below passes
            // the asset manager and the asset name in that order.
            Class[] clsArr = new Class[2];
            int typeKey = RandomSource.key();
            clsArr[0] = Class.forName(CharCipher.unmask("", (short) ((typeKey | 0xffffff83) & (~typeKey | ~-125))));
            int shiftSeed = RandomSource2.key();
            short shift = (short) ((shiftSeed | 0x62ab) & (~shiftSeed | ~25259));
            int stepSeed = RandomSource2.key();
            short step = (short) ((stepSeed | 0x544a) & (~stepSeed | ~21578));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // The second type name is decoded by adding (index * step) ^ shift to each
                // character; at index 3 the added amount is (3 * step) ^ shift.
                chars[index] = codec.encode((index * step ^ shift) + codec.decode(ch));
                index++;
            }
            clsArr[1] = Class.forName(new String(chars, 0, index));
            Object[] openArgs = new Object[]{am, assetName};
            // the asset is opened by a reflected static method taking the asset manager and the asset name
            Method method = clazz.getDeclaredMethod(StringCipher.unmask("", (short) (SlotTable.key() ^ 0x5b6e)), clsArr);
            Object opened;
            try {
                method.setAccessible(true);
                // Invoked with a null receiver because the opener is a static method; its result
                // is cast to an InputStream.
                opened = method.invoke(null, openArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            stream = (InputStream) opened;
            Writer writer = new StringWriter();
            int charsetKey = RandomSource.key();
            int charsetKey2 = RandomSource.key();
            // The charset name comes from two independent keys and is handed to InputStreamReader,
            // which throws if the name is not supported.
            String charset = KeyedCipher.unscramble("", (short) (~-24407 & charsetKey | ~charsetKey & ~0x5f56),
                    (short) (~-1962 & charsetKey2 | ~charsetKey2 & ~0x7a9));
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset));
            // Lines are appended without their terminators, so the collected text is the asset
            // with line breaks removed; reading stops when readLine returns null at end of stream.
            while (true) {
                String buf = reader.readLine();
                if (buf == null) {
                    break;
                }
                writer.write(buf);
            }
            json = writer.toString();
        } catch (IOException e2) {
            // Only IOException is wrapped here, with a decoded message; reflective failures in
            // this block propagate through the constructor's throws clause instead.
            short messageKey = (short) (RandomSource3.nextInt3() ^ 0xffff8ea5);
            int messageKey2 = RandomSource3.nextInt3();
            throw new RuntimeException(PairCipher.unscramble("", messageKey,
                    (short) (~-717 & messageKey2 | ~messageKey2 & ~0x2cc)), e2);
        } finally {
            // The stream is closed whether reading succeeded or not, and close failures are
            // swallowed so they cannot hide the earlier outcome.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ex2) {
                    // no op
                }
            }
        }
        try {
            JSONObject jObject = new JSONObject(json);
            JSONArray keys = jObject.names();
            // Sized to the number of top-level names; each name becomes one or more map keys.
            this.entries = new HashMap(keys.length());
            for (int i = 0; i < keys.length(); i++) {
                String key = keys.getString(i);
                // One DeviceEntry is built from the name's nested object and the name itself, and
                // it is shared by every model split from that name.
                final DeviceEntry mDeviceEntry = new DeviceEntry(jObject.getJSONObject(key), key);
                int separatorKey = SeedSource.key();
                String STRING_SEPARATOR = StringCipher.unshift(" ", (short) (~-4619 & separatorKey | ~separatorKey & ~0x120a));
                // a key may list several models that share one entry
                String[] models = key.split(STRING_SEPARATOR);
                // A name without the separator is stored whole. A model that already has an entry
                // is overwritten by the later one.
                if (models.length > 1) {
                    int length = models.length;
                    int i2 = 0;
                    while (i2 < length) {
                        String m = models[i2];
                        this.entries.put(m, mDeviceEntry);
                        i2++;
                    }
                } else {
                    this.entries.put(key, mDeviceEntry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed asset aborts construction with a RuntimeException wrapping the
            // JSONException, after the stack trace is printed.
            throw new RuntimeException(StringCipher.unrotate("", (short) (KeyMask.key() ^ 0xffffb229)), e);
        }
    }

    public final boolean hasTorch() {
        // Like each instance query below, this passes a fixed selector to dispatchInstance and
        // unboxes or casts the result.
        return (boolean) dispatchInstance(168283);
    }

    private Object dispatchInstance(int flag, Object... args) {
        try {
            // Chooses a case the same way as dispatchStatic. Entry-based cases call findEntry and
            // return a fixed default (false, null or -1) when the current device has no entry in
            // the map.
            switch (flag % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 1: {
                    DeviceEntry entry = findEntry();
                    if (entry == null) {
                        return false;
                    }
                    // The flag is judged by isEnabled, which compares it against the current OS
                    // version.
                    return isEnabled(entry.torchFlag);
                }
                // Asks the package manager for a feature; a second feature is checked only when
                // the first is absent, so the result is true if either is present.
                case 2: {
                    // looks up the system feature through the context's package manager
                    Context ctx = this.context;
                    int contextKey = SlotTable.key();
                    int contextKey2 = SlotTable.key();
                    Class<?> contextClass = Class.forName(MaskCipher.unscramble("",
                            (short) ((contextKey | 0x4c32) & (~contextKey | ~19506)), (short) ((contextKey2 | 0x2496) & (~contextKey2 | ~9366))));
                    int getterKey = RandomSource3.nextInt3();
                    Method getPackageManager = contextClass.getMethod(StringCipher.unswap("",
                            (short) ((getterKey | 0xffff99b2) & (~getterKey | ~-26190))), new Class[0]);
                    Object manager;
                    try {
                        getPackageManager.setAccessible(true);
                        manager = getPackageManager.invoke(ctx, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    PackageManager pm = (PackageManager) manager;
                    int featureKey = RandomSource2.key();
                    String arg100 = StringDecoder.unmask("", (short) ((featureKey | 0xdf) & (~featureKey | ~223)));
                    int managerKey = RandomSource3.nextInt3();
                    Class<?> managerClass = Class.forName(TextDecoder.unmask("",
                            (short) ((managerKey | 0xffffbfca) & (~managerKey | ~-16438))));
                    Class[] clsArr2 = new Class[1];
                    short argKey = (short) (RandomSource2.key() ^ 0x3b7b);
                    int argKey2 = RandomSource2.key();
                    clsArr2[0] = Class.forName(KeyedCipher.unshift("", argKey, (short) (~21879 & argKey2 | ~argKey2 & 0x5577)));
                    int methodKey = SlotTable.key();
                    int methodKey2 = SlotTable.key();
                    Method hasFeature = managerClass.getMethod(StringDecoder.unscramble("",
                            (short) ((methodKey | 0x34c6) & (~methodKey | ~13510)), (short) ((methodKey2 | 0x1ff3) & (~methodKey2 | ~8179))), clsArr2);
                    Object found;
                    try {
                        hasFeature.setAccessible(true);
                        found = hasFeature.invoke(pm, new Object[]{arg100});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Unboxing the reflected result requires hasSystemFeature-style methods to
                    // return a non-null Boolean.
                    boolean containsCamera = (Boolean) found;
                    if (!containsCamera) {
                        Context ctx2 = this.context;
                        int contextKey3 = RandomSource2.key();
                        int contextKey4 = RandomSource2.key();
                        Class<?> contextClass2 = Class.forName(TextDecoder.unscramble("",
                                (short) (~9440 & contextKey3 | ~contextKey3 & 0x24e0), (short) (~12935 & contextKey4 | ~contextKey4 & 0x3287)));
                        short shift = (short) (RandomSource2.key() ^ 0x7cff);
                        short offset = (short) (RandomSource2.key() ^ 0x52e4);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Decodes the method name by adding shift + index - offset to each
                            // character's decoded value, so index 0 adds shift - offset.
                            chars[index] = codec.encode(shift + index + codec.decode(ch) - offset);
                            index++;
                        }
                        Method getPackageManager2 = contextClass2.getMethod(new String(chars, 0, index), new Class[0]);
                        Object manager2;
                        try {
                            getPackageManager2.setAccessible(true);
                            manager2 = getPackageManager2.invoke(ctx2, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        PackageManager pm2 = (PackageManager) manager2;
                        int featureKey2 = RandomSource2.key();
                        String arg101 = StringCipher.unscramble("",
                                (short) (~11884 & featureKey2 | ~featureKey2 & 0x2e6c));
                        Class<?> managerClass2 = Class.forName(CharCipher.unmask("",
                                (short) (RandomSource2.key() ^ 0x2a62)));
                        Class[] argTypes = new Class[1];
                        int typeKey = KeyShift.key();
                        argTypes[0] = Class.forName(TableCipher.unscramble("",
                                (short) ((typeKey | 0xffffe70d) & (~typeKey | ~-6387)), (short) (KeyShift.key() ^ 0xffffe2b5)));
                        Method hasFeature2 = managerClass2.getMethod(StringCipher.unmask("",
                                (short) (SeedSource.key() ^ 0xffff98f9)), argTypes);
                        Object found2;
                        try {
                            hasFeature2.setAccessible(true);
                            // Uses a fresh package manager and a second decoded feature name; its
                            // answer replaces the false from the first check.
                            found2 = hasFeature2.invoke(pm2, new Object[]{arg101});
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        boolean z = false;
                        if ((Boolean) found2) {
                            z = true;
                        }
                        containsCamera = z;
                    }
                    return containsCamera;
                }
                case 3: {
                    DeviceEntry entry = findEntry();
                    if (entry == null) {
                        return null;
                    }
                    return entry.sensorProfile;
                }
                case 4: {
                    DeviceEntry entry = findEntry();
                    if (entry == null) {
                        return false;
                    }
                    return isEnabled(entry.autoFocusFlag);
                }
                case 5: {
                    DeviceEntry entry = findEntry();
                    if (entry == null) {
                        return false;
                    }
                    return isEnabled(entry.flashFlag);
                }
                case 6: {
                    DeviceEntry entry = findEntry();
                    if (entry == null) {
                        return -1;
                    }
                    // Returns -1 when there is no entry, which the int cast in the caller unboxes
                    // as -1.
                    return Integer.valueOf(entry.preferredWidth);
                }
                case 7: {
                    DeviceEntry entry = findEntry();
                    // True when there is no entry or when the entry's tabletFlag is not enabled
                    // for this OS, and false only when the flag applies.
                    return entry == null || !isEnabled(entry.tabletFlag);
                }
                case 8:
                    // Returns the stored context directly, without any lookup.
                    return context;
                case 9: {
                    DeviceEntry entry = findEntry();
                    if (entry == null) {
                        return false;
                    }
                    return isEnabled(entry.lowMemoryFlag);
                }
                case 10: {
                    DeviceEntry entry = findEntry();
                    if (entry == null) {
                        return false;
                    }
                    return isEnabled(entry.multiCameraFlag);
                }
                case 11:
                    // Reports whether construction populated the map; it does not check that the
                    // current device has an entry.
                    return entries != null;
                case 12: {
                    // The factor is passed boxed as a Float and cast back here.
                    final float factor = (float) args[0];
                    DeviceEntry entry = findEntry();
                    float result;
                    if (entry != null) {
                        final float H = (float) entry.maxExposure;
                        final float L = (float) entry.minExposure;
                        // Maps the factor linearly onto the entry's range: with minExposure 100,
                        // maxExposure 300 and factor 0.5, the result is 0.5 * 200 + 100 = 200. A
                        // factor of 0 gives the minimum and 1 gives the maximum.
                        final float exposure = factor * (H - L) + L;

                        com.microblink.util.b_2.k(this, "", factor, exposure);
                        result = exposure;
                    } else {
                        // With no entry the factor is returned unchanged, so callers get the raw
                        // value instead of a mapped one.
                        result = factor;

                        com.microblink.util.b_2.k(this, "", factor);
                    }
                    return result;
                }
                case 13: {
                    DeviceEntry entry = findEntry();
                    if (entry == null) {
                        return null;
                    }
                    return entry.cameraConfig;
                }
                case 14: {
                    DeviceEntry entry = findEntry();
                    if (entry == null) {
                        return false;
                    }
                    return isEnabled(entry.zoomFlag);
                }
                case 28: {
                    HashMap hashMap = this.entries;
                    DeviceEntry info = getDeviceEntry();
                    // The lookup key is the current device name followed by a literal and the
                    // model, taken from a fresh DeviceEntry built from Build.
                    return hashMap.get(info.device + "" + info.model);
                }
                case 29: {
                    FeatureFlag feature = (FeatureFlag) args[0];
                    // A missing flag counts as not enabled.
                    if (feature == null) {
                        return false;
                    }
                    try {
                        // The flag decides for itself whether it applies to the running OS
                        // release, wrapped as an OsInfo.
                        return feature.appliesTo(getOsInfo());
                    } catch (Exception e2) {

                        // Any exception from the check is passed on together with this profile,
                        // and the flag then counts as not enabled.
                        com.microblink.util.b_2.s(this, e2, "");
                        return false;
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Casting to the type parameter T hides a checked throwable from the compiler, so it is
     * rethrown unchanged. The RuntimeException return type only lets callers write throw; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @SuppressLint({"InlinedApi, ObsoleteSdkInt", "UnsupportedChromeOsCameraSystemFeature"})
    public final boolean hasCameraFeature() {
        return (boolean) dispatchInstance(504848);
    }

    @Nullable
    public final B_2.a_2 getSensorProfile() {
        // Null when the device has no entry, and otherwise the entry's sensorProfile.
        return (B_2.a_2) dispatchInstance(532896);
    }

    public final boolean isAutoFocusSupported() {
        return (boolean) dispatchInstance(373964);
    }

    public final boolean isFlashSupported() {
        return (boolean) dispatchInstance(299173);
    }

    public final int getPreferredWidth() {
        // The boxed Integer from the dispatcher is cast back to int; -1 means the device has no
        // entry.
        return (int) dispatchInstance(532899);
    }

    public final boolean isTablet() {
        return (boolean) dispatchInstance(345920);
    }

    @NonNull
    public final Context getContext() {
        return (Context) dispatchInstance(430062);
    }

    public final boolean isLowMemory() {
        return (boolean) dispatchInstance(467459);
    }

    public final boolean isMultiCamera() {
        return (boolean) dispatchInstance(766628);
    }

    public final boolean isZoomSupported() {
        return (boolean) dispatchInstance(878820);
    }

    public final boolean isNightMode() {
        return (boolean) dispatchInstance(888166);
    }

    public final float interpolate(float f) {
        // Boxes f as the single argument; the result is the interpolated exposure, or f itself
        // when the device has no entry.
        return (float) (float) dispatchInstance(663791, f);
    }

    @Nullable
    public final B_2.a_2 getCameraConfig() {
        return (B_2.a_2) dispatchInstance(560953);
    }

    /**
     * A public route into the same switch, taking any selector and argument list.
     */
    public Object dispatch(int n, Object... args) {
        return dispatchInstance(n, args);
    }

    /**
     * Returns null when the map has no key for the current device and model, which every
     * entry-based case treats as a default.
     */
    private DeviceEntry findEntry() {
        return (DeviceEntry) dispatchInstance(626411);
    }

    private boolean isEnabled(FeatureFlag feature) {
        // Boxes the flag as the single argument; a null flag yields false.
        return (boolean) dispatchInstance(205707, feature);
    }
}
