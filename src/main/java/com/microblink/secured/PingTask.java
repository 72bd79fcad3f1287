/*
 * Runs one usage report off the caller's thread. It gathers library info, a persisted client id,
 * the scan count, license data, a device id obtained by reflection on the context, the device
 * model and the OS version, and posts them as a form. On an OK status it records the ping time and
 * moves the pending scan count into preferences. Parameter keys, the reflected class and method,
 * and the server address are all decoded at run time from seeded values. The shared pinging flag
 * of PingManager is cleared whether the report succeeds or fails with an exception.
 */
package com.microblink.secured;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.FileFormat;
import app.loader.FileLoader;
import app.loader.KeyTable;
import app.loader.MersenneTwister;
import app.loader.NativeUtils;
import app.loader.NetUtils;
import app.loader.ProtocolUtil;
import app.loader.RandomSource;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.StringDecoder;
import app.loader.TextDecoder;
import app.loader.TextUtils2;
import app.loader.TimeSeedGenerator;

import com.microblink.recognition.RightsManager;
import com.microblink.settings.NativeLibraryInfo;
import com.microblink.util.Logger2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Locale;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Keeps the manager for its preferences and flag, and the context used to read the device id.
 */
public final class PingTask implements Runnable {

    public final PingManager manager;

    public final Context appContext;

    public PingTask(PingManager manager, Context appContext) {
        this.manager = manager;
        this.appContext = appContext;
    }

    @Override
    public final void run() {
        try {
            // prepare data
            AnalyticsTracker3 libInfo = NativeLibraryInfo.getLibraryInfo();

            PingPreferences pingPrefs = manager.prefs;
            SharedPreferences client_id = pingPrefs.prefs;
            int clientIdSeed = MersenneTwister.nextInt();
            // ~-10096 equals 0x276f, so the short argument is ~(seed ^ 0x276f) cut to 16 bits; the
            // key therefore depends on what MersenneTwister.nextInt returns.
            String clientIdKey = StringDecoder.decodeSubtracted("",
                    (short) (~-10096 & clientIdSeed | ~clientIdSeed & ~0x276f));
            String def_id = client_id.getString(clientIdKey, null);
            // A null default marks the first run: a random UUID is generated and saved with apply,
            // which persists asynchronously, so later runs send the same client id.
            if (def_id == null) {
                def_id = UUID.randomUUID().toString();
                SharedPreferences.Editor clientIdEditor = pingPrefs.prefs.edit();
                clientIdEditor.putString(clientIdKey, def_id).apply();
            }
            // The count is read when the task runs, not when it was posted.
            long scansCount = manager.prefs.getScansCount();
            String licensee = RightsManager.nativeGetLicensee();
            // Native getters may return null; the empty strings keep these form values non-null.
            if (licensee == null) {
                licensee = "";
            }
            String licenseId = RightsManager.nativeGetLicenseID();
            if (licenseId == null) {
                licenseId = "";
            }

            // decodes the name of the class whose method is called on the context
            int classSeed = RandomSource3.nextInt3();
            // (x | c) & (~x | ~c) equals x ^ c, and ~-544 has the same bits as 0xfffffde0, so this
            // is seed ^ 0xfffffde0 kept to 16 bits.
            short classShift = (short) ((classSeed | 0xfffffde0) & (~classSeed | ~-544));
            short classStep = (short) (RandomSource3.nextInt3() ^ 0xffffd219);
            // Each input char yields one output char, and classIndex ends as the count actually
            // filled, which bounds the String built below.
            int[] classNameChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                // Multiplication binds tighter than ^, so each char is moved back by (index *
                // step) ^ shift, which varies with position; at index 0 only the shift is
                // subtracted.
                classNameChars[classIndex] = codec.fromValue(codec.toValue(ch) - (classIndex * classStep ^ classShift));
                classIndex++;
            }
            String className = new String(classNameChars, 0, classIndex);
            Class<?> targetClass;
            Context context = appContext;
            try {
                // A missing class or method, or a failing call, throws into the catch further
                // down, and that catch skips the whole report.
                targetClass = Class.forName(className);
                Class[] cls = new Class[]{};
                Object[] method_args = new Object[]{};

                // getMethod finds only public methods, including inherited ones, with the given
                // empty parameter list.
                String methodName = StringDecoder.decodeShifted("", (short) (RandomSource.nextInt() ^ 0xffffb693));
                Method method = targetClass.getMethod(methodName, cls);
                Object result;
                try {
                    method.setAccessible(true);
                    // The method takes no arguments and is invoked with the context as receiver;
                    // its result must be a String, or the cast below throws.
                    result = method.invoke(context, method_args);
                } catch (InvocationTargetException e) {
                    // Unwrapping passes the invoked method's own exception on to the catch below
                    // instead of the reflective wrapper.
                    throw sneakyThrow(e.getCause());
                }
                String device_id = (String) result;

                String os_version = Build.VERSION.RELEASE;
                String library_type = libInfo.handle.name();
                String library_ver = libInfo.label;
                String manufacturer = Build.MANUFACTURER;
                if (manufacturer == null) {
                    manufacturer = "";
                }
                // Locale.US keeps uppercasing independent of the device locale, where for example
                // a Turkish locale would map i to a dotted capital I.
                manufacturer = manufacturer.toUpperCase(Locale.US);
                String model = Build.MODEL;
                if (model == null) {
                    model = "";
                }
                model = model.toUpperCase(Locale.US);
                int separatorSeed = SeedSource.nextInt();
                // The separator is decoded just before use and joins manufacturer and model into
                // one value.
                String separator = StringDecoder.decodeWithIndex("",
                        (short) ((separatorSeed | 0x2ea1) & (~separatorSeed | ~11937)));
                String deviceString = manufacturer + separator + model;

                // prepare server interface
                short addressShift = (short) (KeyTable.getSize() ^ 0xffffce22);
                int addressSeed = KeyTable.getSize();
                // The address is decoded from two shorts; a malformed result makes the URL
                // constructor throw, and that exception is rewrapped as ConnectionException.
                String address = FileLoader.decodeString("", addressShift,
                        (short) ((addressSeed | 0xffff8d71) & (~addressSeed | ~-29327)));
                HttpPostConnection con;
                try {
                    con = new HttpPostConnection(new URL(address));
                } catch (Exception e) {
                    throw new HttpPostConnection.ConnectionException(e);
                }
                con.applyConnectTimeout();

                // send all data
                {
                    // at first: build data

                    // This will sort the parameters
                    TreeMap<String, String> params = new TreeMap<String, String>();

                    int libraryTypeSeed = KeyTable.getSize();
                    String libraryTypeKey = StringDecoder.decodeWithOffset("",
                            (short) (~-23803 & libraryTypeSeed | ~libraryTypeSeed & ~0x5cfa));
                    // TreeMap keeps keys sorted, so the form's order depends on the decoded key
                    // strings, not on the order of these put calls; if two keys decode to the same
                    // string, the later put replaces the earlier value.
                    params.put(libraryTypeKey, library_type);

                    int libraryVerSeed = KeyTable.getSize();
                    String libraryVerKey = FileFormat.decodeXorChars("",
                            (short) ((libraryVerSeed | 0xffffb365) & (~libraryVerSeed | ~-19611)));
                    params.put(libraryVerKey, library_ver);

                    int licenseeSeed = SeedSource.nextInt();
                    short licenseeShift = (short) (~21999 & licenseeSeed | ~licenseeSeed & 0x55ef);
                    int[] licenseeKeyChars = new int["".length()];
                    CharCursor licenseeCursor = new CharCursor("");
                    int licenseeIndex = 0;
                    while (licenseeCursor.hasNext()) {
                        int ch = licenseeCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toValue(ch);
                        short[] shifts = StringDecoder.SHIFTS;
                        licenseeKeyChars[licenseeIndex] = codec.fromValue(
                                value - (shifts[licenseeIndex % shifts.length] ^ licenseeShift + licenseeIndex));
                        licenseeIndex++;
                    }
                    String licenseeKey = new String(licenseeKeyChars, 0, licenseeIndex);
                    params.put(licenseeKey, licensee);

                    int licenseIdLow = RandomSource.nextInt();
                    int licenseIdHigh = RandomSource.nextInt();
                    String licenseIdKey = NativeUtils.decodeWithKey("",
                            (short) (~-1640 & licenseIdLow | ~licenseIdLow & ~0x667),
                            (short) ((licenseIdHigh | 0xffffb678) & (~licenseIdHigh | ~-18824)));
                    params.put(licenseIdKey, licenseId);

                    int clientIdLow = TimeSeedGenerator.nextInt();
                    int clientIdHigh = TimeSeedGenerator.nextInt();
                    String clientIdParam = FileFormat.decodeChars("",
                            (short) ((clientIdLow | 0xffffe07f) & (~clientIdLow | ~-8065)),
                            (short) ((clientIdHigh | 0xffffa75d) & (~clientIdHigh | ~-22691)));
                    // The persisted client id is sent, so every report from one install carries
                    // the same value.
                    params.put(clientIdParam, def_id);

                    int scansLow = SeedSource.nextInt();
                    int scansHigh = SeedSource.nextInt();
                    String scansKey = TextUtils2.decodeShifted("",
                            (short) (~18378 & scansLow | ~scansLow & 0x47ca),
                            (short) ((scansHigh | 0xcd5) & (~scansHigh | ~3285)));
                    // The scan count is sent as decimal text.
                    params.put(scansKey, String.valueOf(scansCount));

                    short deviceIdShift = (short) (MersenneTwister.nextInt() ^ 0xffffccac);
                    int deviceIdSeed = MersenneTwister.nextInt();
                    String deviceIdKey = TextUtils2.decodeText("", deviceIdShift,
                            (short) (~-4365 & deviceIdSeed | ~deviceIdSeed & ~0x110c));
                    params.put(deviceIdKey, device_id);

                    int deviceSeed = RandomSource3.nextInt3();
                    short deviceShift = (short) (~-30939 & deviceSeed | ~deviceSeed & ~0x78da);
                    int[] deviceKeyChars = new int["".length()];
                    CharCursor deviceCursor = new CharCursor("");
                    int deviceIndex = 0;
                    while (deviceCursor.hasNext()) {
                        int ch = deviceCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        deviceKeyChars[deviceIndex] = codec.fromValue(
                                codec.toValue(ch) - ((deviceShift & deviceShift) + (deviceShift | deviceShift) + deviceIndex));
                        // adds one to deviceIndex
                        int carry = 1;
                        // This is a ripple add of 1. For example, index 3 (011) gives sum 010 with
                        // carry 010, then sum 000 with carry 100, then sum 100 with carry 0, so
                        // index becomes 4.
                        while (carry != 0) {
                            int sum = deviceIndex ^ carry;
                            carry = (deviceIndex & carry) << 1;
                            deviceIndex = sum;
                        }
                    }
                    String deviceKey = new String(deviceKeyChars, 0, deviceIndex);
                    params.put(deviceKey, deviceString);

                    int osVersionSeed = SeedSource.nextInt();
                    String osVersionKey = TextDecoder.decode("",
                            (short) (~11487 & osVersionSeed | ~osVersionSeed & 0x2cdf));
                    params.put(osVersionKey, os_version);

                    int constantLow = ProtocolUtil.nextInt();
                    int constantHigh = ProtocolUtil.nextInt();
                    String constantKey = NetUtils.decodeText("",
                            (short) (~-1160 & constantLow | ~constantLow & ~0x487),
                            (short) (~-23608 & constantHigh | ~constantHigh & ~0x5c37));
                    int constantSeed = SeedSource.nextInt();
                    short constantShift = (short) ((constantSeed | 0x238c) & (~constantSeed | ~9100));
                    int[] constantChars = new int["".length()];
                    CharCursor constantCursor = new CharCursor("");
                    int constantIndex = 0;
                    while (constantCursor.hasNext()) {
                        int ch = constantCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        constantChars[constantIndex] = codec.fromValue(
                                codec.toValue(ch) - ((constantShift | constantIndex) & (~constantShift | ~constantIndex)));
                        // (i & 1) + (i | 1) equals i + 1, because a & b plus a | b always sums to
                        // a + b; for example, 2 gives 0 + 3 = 3.
                        constantIndex = (constantIndex & 1) + (constantIndex | 1);
                    }
                    String constantValue = new String(constantChars, 0, constantIndex);
                    // Both key and value of this pair are decoded, so its content is set entirely
                    // at run time by the seed sources.
                    params.put(constantKey, constantValue);

                    // secondly: send form
                    con.writeParams(params);
                }

                // thirdly: check status
                StatusCheck status = new StatusCheck(con.getResponseCode());
                // Only an OK status updates preferences; on any other status nothing is stored,
                // and the flag is still cleared below.
                if (status.isOk()) {
                    // last: update
                    PingPreferences prefs = manager.prefs;

                    // The time is taken after the response arrives, and apply persists it
                    // asynchronously.
                    long now = System.currentTimeMillis();
                    SharedPreferences.Editor lastEditor = prefs.prefs.edit();

                    int lastPingLow = TimeSeedGenerator.nextInt();
                    int lastPingHigh = TimeSeedGenerator.nextInt();
                    String lastPingKey = NativeUtils.decodeShifted("",
                            (short) ((lastPingLow | 0xffffcd46) & (~lastPingLow | ~-12986)),
                            (short) ((lastPingHigh | 0xffff9cb8) & (~lastPingHigh | ~-25416)));
                    // The key is decoded from two seeds; the stored time starts the next interval.
                    lastEditor.putLong(lastPingKey, now).apply();
                    // Read once, so the same count is logged and written before the in-memory
                    // counter is cleared.
                    final long pendingScans = prefs.pendingScans;
                    int logSeed = RandomSource3.nextInt3();
                    Logger2.log(prefs, StringDecoder.decodeSummed("",
                            (short) ((logSeed | 0xffff9daf) & (~logSeed | ~-25169))), pendingScans);
                    SharedPreferences.Editor scanEditor = prefs.prefs.edit();

                    int scanSeed = RandomSource3.nextInt3();
                    String scanKey = StringDecoder.decodeSubtracted("",
                            (short) (~-15706 & scanSeed | ~scanSeed & ~0x3d59));
                    scanEditor.putLong(scanKey, pendingScans).apply();
                    // After this line the count is kept only in preferences.
                    prefs.pendingScans = 0L;
                }
            } catch (Exception e) {
                // pinging is reset below
            }

            // done
            manager.pinging.set(false);
        } catch (Exception e) {
            // no matter which exception is thrown, pinging is no longer in progress
            manager.pinging.set(false);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged while the
        // caller's throw statement satisfies the compiler.
        throw (T) thrown;
    }
}
