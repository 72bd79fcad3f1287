package app.license2;

import lkms.errors.ErrorFactory;
import lkms.errors.NetworkException2;
import lkms.errors.RequestException;
import lkms.errors.ServerException2;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.p_2;

import com.jalravik.lkms.android.sdk.deviceenvironment.DeviceEnvironment;
import com.jalravik.lkms.android.sdk.lkms_core.content_provider.ContentLicenseRepository;
import com.jalravik.lkms.android.sdk.lkms_core.content_provider.LicenseContentAccess;
import com.jalravik.lkms.android.sdk.lkms_core.license.License2;
import com.jalravik.lkms.android.sdk.lkms_core.network.ErrorCode;
import com.jalravik.lkms.android.sdk.lkms_core.network.NetworkManager;
import com.jalravik.lkms.android.sdk.lkms_core.network.SslConfig;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.LicenseOperation2;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.Operation;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.LicenseModule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.NoSuchElementException;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.ClassNameDecoder;
import app.loader.FileFormat;
import app.loader.FileLoader;
import app.loader.KeyTable;
import app.loader.MersenneTwister;
import app.loader.NativeUtils;
import app.loader.NetUtils;
import app.loader.ProtocolUtil;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.SlotTable;
import app.loader.StringDecoder;
import app.loader.TimeSeedGenerator;

public class LicenseManager2 {
    public static License2 createLicense(Context context, SslConfig sslConfig, String licenseURL,
                                         String licenseType, String nameOfDevice) {
        return (License2) dispatch(0x5473B, context, sslConfig, licenseURL, licenseType, nameOfDevice);
    }

    // Routes each public entry point by its operation code
    public static Object dispatch(int _opCode, Object... _args) {
        int _key = 0xebdd660 ^ RandomSource3.nextInt3();
        try {
            switch (_opCode % _key) {
                case 5: {
                    Context context = (Context) _args[0];
                    if (context == null) {
                        throw new IllegalArgumentException(StringDecoder.decodeWithIndex("",
                                (short) (TimeSeedGenerator.nextInt() ^ 0xFFFFA73B)));
                    }
                    LicenseContentAccess licenseContentAccess = ContentLicenseRepository.getInstance(context);
                    int offsetSeed = SlotTable.resolveClassHash();
                    short offset = (short) ((offsetSeed | 0xffffc5eb) & (~offsetSeed | ~-14869));
                    int factorSeed = SlotTable.resolveClassHash();
                    short factor = (short) ((factorSeed | 0xffff9899) & (~factorSeed | ~-26471));
                    // Decodes the class name one character at a time
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.decode(ch);
                        int scaled = index * factor;
                        codes[index] = codec.encode(value - (~offset & scaled | ~scaled & offset));
                        int step = 1;
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    Class<?> contextClass = Class.forName(new String(codes, 0, index));
                    Class[] noTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    int nameSeed = MersenneTwister.nextInt();
                    // Looks up the resolver accessor by name and calls it on the context
                    Method resolverGetter = contextClass.getMethod(StringDecoder.decodeMasked("",
                            (short) (~-8905 & nameSeed | ~nameSeed & ~0x22c8)), noTypes);
                    Object resolver;
                    try {
                        resolverGetter.setAccessible(true);
                        resolver = resolverGetter.invoke(context, noArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    List<License2> licenses = licenseContentAccess.getAllLicenses((ContentResolver) resolver);
                    if (licenses.isEmpty()) {
                        throw new ServerException2(FileLoader.decodeString("",
                                (short) (SeedSource.nextInt() ^ 0x7C3D),
                                (short) (SeedSource.nextInt() ^ 0x6727)));
                    }
                    try {
                        License2 license = licenses.get(0);
                        DeviceEnvironment.reset();
                        DeviceEnvironment e = new DeviceEnvironment(context);
                        byte[] _absBytes = license.getData();
                        if (!e.initialize(_absBytes)) {
                            throw new RequestException(StringDecoder.decodeIndexed("",
                                    (short) (SlotTable.resolveClassHash() ^ 0xFFFFE2F5)));
                        }
                    } catch (UnsatisfiedLinkError ex) {
                        throw new NetworkException2(ex.getMessage());
                    }
                    return null;
                }

                case 4: {
                    Context context2 = (Context) _args[0];
                    if (context2 != null) {
                        LicenseContentAccess licenseContentAccess2 = ContentLicenseRepository.getInstance(context2);
                        Class<?> contextClass = Class.forName(StringDecoder.decodeOffset("",
                                (short) (RandomSource3.nextInt3() ^ 0xffffd86c)));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int nameSeed = RandomSource3.nextInt3();
                        Method resolverGetter = contextClass.getMethod(NativeUtils.decodeShifted("",
                                (short) (~-24653 & nameSeed | ~nameSeed & ~0x604c),
                                (short) (RandomSource3.nextInt3() ^ 0xFFFFEA2D)), noTypes);
                        Object resolver;
                        try {
                            resolverGetter.setAccessible(true);
                            resolver = resolverGetter.invoke(context2, noArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        List<License2> licenses2 = licenseContentAccess2.getAllLicenses((ContentResolver) resolver);
                        if (licenses2.isEmpty()) {
                            throw new ServerException2(StringDecoder.decodeSummed("",
                                    (short) (RandomSource3.nextInt3() ^ 0xFFFF8701)));
                        }
                        return licenses2.get(0);
                    }
                    int messageSeed = KeyTable.getSize();
                    short offset = (short) (~-26601 & messageSeed | ~messageSeed & ~0x67e8);
                    // Decodes the message one character at a time
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.decode(ch);
                        int sum = offset;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.encode(value - sum);
                        int step = 1;
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    throw new IllegalArgumentException(new String(codes, 0, index));
                }

                case 6: {
                    Context context3 = (Context) _args[0];
                    String activationId = (String) _args[1];
                    String deviceId = (String) _args[2];
                    String errorPrefix = FileFormat.decodeXorChars("",
                            (short) (SlotTable.resolveClassHash() ^ 0xFFFFFBDF));
                    License2 l;
                    try {
                        LicenseContentAccess licCon = ContentLicenseRepository.getInstance(context3);
                        String className = ClassNameDecoder.decodeWithKey("",
                                (short) (MersenneTwister.nextInt() ^ 0xFFFF9D97));
                        Class<?> contextClass = Class.forName(className);
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int nameSeed = RandomSource3.nextInt3();
                        int nameSeed2 = RandomSource3.nextInt3();
                        String methodName = NativeUtils.decodeWithKey("",
                                (short) (~-15913 & nameSeed | ~nameSeed & ~0x3e28),
                                (short) (~-32333 & nameSeed2 | ~nameSeed2 & ~0x7e4c));
                        Method resolverGetter = contextClass.getMethod(methodName, noTypes);
                        Object resolver;
                        try {
                            resolverGetter.setAccessible(true);
                            resolver = resolverGetter.invoke(context3, noArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        l = licCon.getLicense((ContentResolver) resolver, activationId);
                    } catch (NoSuchElementException notFound) {
                        throw new ServerException2(p_2.a(FileFormat.decodeChars("",
                                        (short) (MersenneTwister.nextInt() ^ 0xFFFFCA27),
                                        (short) (MersenneTwister.nextInt() ^ 0xFFFF93C6)),
                                activationId,
                                ClassNameDecoder.decodeShifted("",
                                        (short) (RandomSource3.nextInt3() ^ 0xFFFFB444),
                                        (short) (RandomSource3.nextInt3() ^ 0xFFFFE26F))));
                    }
                    try {
                        DeviceEnvironment.reset();
                        DeviceEnvironment e3 = new DeviceEnvironment(context3);
                        byte[] _absBytes = l.getData();
                        int validateLicense;
                        try {
                            DeviceEnvironment.init(e3.context, _absBytes);
                            validateLicense = DeviceEnvironment.validateLicense(deviceId);
                        } catch (Exception ex) {
                            validateLicense = DeviceEnvironment.getLastError();
                            ex.printStackTrace();
                        }
                        Integer resultCode = validateLicense;
                        if (resultCode.intValue() != 0) {
                            ErrorCode errorCode = ErrorCode.fromCode(resultCode);
                            ErrorCode unknownError = ErrorCode.UNKNOWN_ERROR;
                            if (errorCode.equals(unknownError)) {
                                throw ErrorFactory.fromCodeWithMessage(unknownError, errorPrefix + resultCode);
                            }
                            throw ErrorFactory.fromCode(ErrorCode.fromCode(resultCode));
                        }
                        return Boolean.TRUE;
                    } catch (UnsatisfiedLinkError ex) {
                        throw new NetworkException2(ex.getMessage());
                    }
                }

                case 3: {
                    Context _paramContext = (Context) _args[0];
                    SslConfig sslConfig = (SslConfig) _args[1];
                    Bundle reqBundle = (Bundle) _args[2];
                    LicenseOperation2 licenseOperation = (LicenseOperation2) _args[3];
                    if (NetworkManager.instance == null) {
                        NetworkManager.instance = new NetworkManager(_paramContext);
                    }
                    NetworkManager moduleManager = NetworkManager.instance;
                    for (LicenseModule licenseModule : moduleManager.moduleRegistry.modules) {
                        licenseModule.setCallback(sslConfig);
                    }
                    for (Operation op : moduleManager.operations) {
                        try {
                            op.setType(licenseOperation);
                        } catch (Exception ex) {
                            continue;
                        }
                        License2 result = (License2) op.execute(_paramContext, reqBundle);
                        LicenseContentAccess licCon = ContentLicenseRepository.getInstance(_paramContext);
                        int classSeed = RandomSource.nextInt();
                        short offset = (short) (~-31784 & classSeed | ~classSeed & ~0x7c27);
                        short shift = (short) (RandomSource.nextInt() ^ 0xffffc962);
                        // Decodes the class name one character at a time
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            int sum = offset;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[index] = codec.encode(value - sum - shift);
                            index = (index & 1) + (index | 1);
                        }
                        Class<?> contextClass = Class.forName(new String(codes, 0, index));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int nameSeed = RandomSource2.nextInt2();
                        int nameSeed2 = RandomSource2.nextInt2();
                        Method resolverGetter = contextClass.getMethod(ClassNameDecoder.decodeMixed("",
                                (short) (~196 & nameSeed | ~nameSeed & 0xc4),
                                (short) ((nameSeed2 | 0x65dd) & (~nameSeed2 | ~26077))), noTypes);
                        Object resolver;
                        try {
                            resolverGetter.setAccessible(true);
                            resolver = resolverGetter.invoke(_paramContext, noArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        licCon.deleteAllLicenses((ContentResolver) resolver);
                        LicenseContentAccess licCon2 = ContentLicenseRepository.getInstance(_paramContext);
                        Class<?> contextClass2 = Class.forName(StringDecoder.decodeXorChars("",
                                (short) (SlotTable.resolveClassHash() ^ 0xffffe771)));
                        Class[] noTypes2 = new Class[0];
                        Object[] noArgs2 = new Object[0];
                        int nameSeed3 = MersenneTwister.nextInt();
                        Method resolverGetter2 = contextClass2.getMethod(ProtocolUtil.decodeString("",
                                (short) (~-3401 & nameSeed3 | ~nameSeed3 & ~0xd48)), noTypes2);
                        Object resolver2;
                        try {
                            resolverGetter2.setAccessible(true);
                            resolver2 = resolverGetter2.invoke(_paramContext, noArgs2);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        licCon2.insertLicense((ContentResolver) resolver2, result);
                        return result;
                    }
                    short messageKey = (short) (RandomSource.nextInt() ^ 0xffff88d1);
                    int messageSeed = RandomSource.nextInt();
                    throw new NoSuchElementException(NetUtils.decodeText("", messageKey,
                            (short) ((messageSeed | 0xfffff871) & (~messageSeed | ~-1935))) + licenseOperation);
                }

                case 2: {
                    Context _paramContext2 = (Context) _args[0];
                    SslConfig sslConfig2 = (SslConfig) _args[1];
                    String licenseURLParam = (String) _args[2];
                    String licenseTypeParam = (String) _args[3];
                    String nameOfDeviceParam = (String) _args[4];
                    if (_paramContext2 == null)
                        throw new IllegalArgumentException("");
                    if (licenseURLParam == null)
                        throw new IllegalArgumentException("");
                    if (licenseTypeParam == null || licenseTypeParam.trim().length() <= 0) {
                        throw new IllegalArgumentException("");
                    }
                    if (nameOfDeviceParam == null || nameOfDeviceParam.trim().length() <= 0) {
                        throw new IllegalArgumentException("");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("", licenseURLParam);
                    bundle.putString("", licenseTypeParam);
                    bundle.putString("", nameOfDeviceParam);
                    return runLicenseOperation(_paramContext2, sslConfig2, bundle,
                            LicenseOperation2.CREATE_LICENSE_V3);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        return null;
    }

    public static License2 runLicenseOperation(Context _paramContext, SslConfig sslConfig,
                                               Bundle reqBundle, LicenseOperation2 licenseOperation) {
        return (License2) dispatch(0x46C1E, _paramContext, sslConfig, reqBundle, licenseOperation);
    }

    public static License2 fetchLicense(Context _paramContext) {
        return (License2) dispatch(0x32372, _paramContext);
    }

    public static void verifyDevice(Context context) {
        dispatch(0xA69F2, context);
    }

    public static Boolean checkLicense(Context context, String acrtivationId, String deviceId) {
        return (Boolean) dispatch(0xE1F75, context, acrtivationId, deviceId);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
