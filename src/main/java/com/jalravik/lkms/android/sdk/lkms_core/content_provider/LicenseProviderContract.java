/*
 * Finds and caches the content-provider authority that a package declares for LkmsStoreProvider,
 * and derives the licenses table's content URI and MIME types from it. getAuthority fills the
 * static authority field on first success by reading the provider list of a package whose name is
 * obtained from the given context. LicenseColumns builds CONTENT_URI, CONTENT_TYPE and
 * CONTENT_ITEM_TYPE on first request and keeps them in static fields, so later calls return the
 * cached values. When no matching provider is found, the lookup throws a RuntimeException.
 */
package com.jalravik.lkms.android.sdk.lkms_core.content_provider;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.provider.BaseColumns;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.FileFormat;
import app.loader.KeyTable;
import app.loader.NativeUtils;
import app.loader.NetUtils;
import app.loader.ProtocolUtil;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.SlotTable;
import app.loader.StringDecoder;
import app.loader.TextUtils2;
import app.loader.TimeSeedGenerator;

public class LicenseProviderContract {
    /**
     * The whole switch sits in one try, so any Throwable, including a cause unwrapped from a
     * reflective call, leaves through rethrow unchanged, even though dispatch declares no checked
     * exceptions.
     */
    public static Object dispatch(int operation, Object ... args) {
        try {
            switch (operation % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 2: {
                    Context context = (Context)args[0];
                    // The lookup runs only while the cached authority is null; once it is set,
                    // later calls go straight to the final return.
                    if (authority == null) {
                        // looks up the authority of the LkmsStoreProvider declared by this package
                        try {
                            // Each reflective step decodes a class name and a method name from
                            // seeded keys, then invokes a no-argument method; the first call is
                            // made on the passed context, and its result, cast to Context, is the
                            // receiver for the next two steps.
                            int classSeed = TimeSeedGenerator.nextInt();
                            Class<?> contextClass = Class.forName((String)TextUtils2.decodeWithKey((String)"", (short)((classSeed | 0xffffaba3) & (~classSeed | ~-21597))));
                            short nameKey = (short)(RandomSource.nextInt2() ^ 0x31a1);
                            int nameSeed = RandomSource.nextInt2();
                            Method method = contextClass.getMethod(NativeUtils.decodeWithKey((String)"", nameKey, (short)(~21698 & nameSeed | ~nameSeed & 0x54c2)), new Class[0]);
                            Object object;
                            try {
                                method.setAccessible(true);
                                object = method.invoke(context, new Object[0]);
                            }
                            catch (InvocationTargetException invocationTargetException) {
                                // Unwrapping InvocationTargetException lets the invoked method's
                                // own exception reach the outer catch instead of the reflective
                                // wrapper.
                                throw invocationTargetException.getCause();
                            }
                            Context resolvedContext = (Context)object;
                            Class<?> contextClass2 = Class.forName((String)FileFormat.decodeChars((String)"", (short)(SlotTable.resolveClassHash() ^ 0xffff9869), (short)(SlotTable.resolveClassHash() ^ 0xffffd045)));
                            int nameSeed2 = RandomSource2.nextInt();
                            int nameSeed3 = RandomSource2.nextInt();
                            Method method2 = contextClass2.getMethod(TextUtils2.decodeShifted((String)"", (short)((nameSeed2 | 0xffffa9a6) & (~nameSeed2 | ~-22106)), (short)(~-25821 & nameSeed3 | ~nameSeed3 & ~0x64dc)), new Class[0]);
                            Object object2;
                            try {
                                method2.setAccessible(true);
                                object2 = method2.invoke((Object)resolvedContext, new Object[0]);
                            }
                            catch (InvocationTargetException invocationTargetException) {
                                throw invocationTargetException.getCause();
                            }
                            // The second call's result serves as the PackageManager on which the
                            // package-info lookup is invoked.
                            PackageManager packageManager = (PackageManager)object2;
                            int classSeed3 = SeedSource.nextInt();
                            int classSeed4 = SeedSource.nextInt();
                            Class<?> contextClass3 = Class.forName((String)TextUtils2.decodeText((String)"", (short)(~14758 & classSeed3 | ~classSeed3 & 0x39a6), (short)((classSeed4 | 0x2d98) & (~classSeed4 | ~11672))));
                            int nameSeed4 = RandomSource.nextInt2();
                            Method method3 = contextClass3.getMethod(StringDecoder.decodeDoubled((String)"", (short)(~6293 & nameSeed4 | ~nameSeed4 & 0x1895)), new Class[0]);
                            Object object3;
                            try {
                                method3.setAccessible(true);
                                object3 = method3.invoke((Object)resolvedContext, new Object[0]);
                            }
                            catch (InvocationTargetException invocationTargetException) {
                                throw invocationTargetException.getCause();
                            }
                            // The third call's String result is the package name whose package
                            // info is requested.
                            String packageName = (String)object3;
                            int classSeed5 = KeyTable.getSize();
                            Class<?> managerClass = Class.forName((String)ProtocolUtil.decodeString((String)"", (short)(~-8638 & classSeed5 | ~classSeed5 & ~0x21bd)));
                            // The lookup method is resolved by a two-parameter signature, a
                            // reflectively named class followed by int, and invoked with the
                            // package name and the int 8.
                            Class[] parameterTypes = new Class[2];
                            short typeKey = (short)(SlotTable.resolveClassHash() ^ 0xffff8b94);
                            int typeSeed = SlotTable.resolveClassHash();
                            parameterTypes[0] = Class.forName((String)NetUtils.decodeText((String)"", typeKey, (short)(~-28002 & typeSeed | ~typeSeed & ~0x6d61)));
                            parameterTypes[1] = int.class;
                            Object[] invocationArguments = new Object[]{packageName, 8};
                            int nameSeed5 = RandomSource2.nextInt();
                            Method method4 = managerClass.getMethod(StringDecoder.decodeSimple((String)"", (short)((nameSeed5 | 0xffffdc63) & (~nameSeed5 | ~-9117))), parameterTypes);
                            Object object4;
                            try {
                                method4.setAccessible(true);
                                object4 = method4.invoke(packageManager, invocationArguments);
                            }
                            catch (InvocationTargetException invocationTargetException) {
                                throw invocationTargetException.getCause();
                            }
                            PackageInfo packageInfo = (PackageInfo)object4;
                            // Only the providers array is checked for null; when it is null, the
                            // loop is skipped and the missing-authority check below runs.
                            ProviderInfo[] providerInfos = packageInfo.providers;
                            if (providerInfos != null) {
                                int count = providerInfos.length;
                                int index = 0;
                                while (index < count) {
                                    ProviderInfo providerInfo = providerInfos[index];
                                    // Matching compares exact fully qualified class names; the
                                    // first match's authority is cached and returned at once, so
                                    // later entries are not examined.
                                    if (providerInfo.name.equals(LkmsStoreProvider.class.getName())) {
                                        LicenseProviderContract.authority = providerInfo.authority;
                                        return LicenseProviderContract.authority;
                                    }
                                    index = index + 1;
                                }
                            }
                        }
                        catch (PackageManager.NameNotFoundException nameNotFoundException) {
                            // handled by the missing-authority check below
                        }
                        // Reaching this check with no authority means no listed provider matched,
                        // or the lookup threw NameNotFoundException.
                        if (authority == null) {
                            // The exception message is built one character at a time: each code,
                            // read through the codec chosen for that character, is lowered by a
                            // fixed offset plus the character's position and then raised by a
                            // second key.
                            int offsetSeed = RandomSource3.nextInt3();
                            short offset = (short)(~-306 & offsetSeed | ~offsetSeed & ~0x131);
                            short shift = (short)(RandomSource3.nextInt3() ^ 0xffffed02);
                            // The codes array is sized to the encoded text, and only the first
                            // length entries become the message String.
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int current = cursor.next();
                                CharCodec codec = CharCodec.of(current);
                                int value = codec.toCode(current) - (offset + length);
                                codes[length] = codec.fromCode(value + shift);
                                length = length + 1;
                            }
                            throw new RuntimeException(new String(codes, 0, length));
                        }
                    }
                    return LicenseProviderContract.authority;
                }
                default: {
                    return null;
                }
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, which lets any Throwable, checked or not,
     * escape a method that declares none; the RuntimeException return type only lets callers write
     * throw, and nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Cached authority shared by getAuthority and every LicenseColumns builder; because it is
     * public and mutable, a value assigned here directly makes the lookup skip entirely.
     */
    public static String authority = null;
    public static Uri contentUri = null;

    public static String getAuthority(Context context) {
        return (String)LicenseProviderContract.dispatch(392660, context);
    }

    public static final class LicenseColumns
    implements BaseColumns {
        public static final String NO_SELECTION = "";
        /**
         * The projection holds five entries, the last four being the uuid, license, status and
         * profile_id column constants in that order.
         */
        public static final String[] PROJECTION = new String[]{"", LicenseColumns.COLUMN_UUID, LicenseColumns.COLUMN_LICENSE_TYPE, LicenseColumns.COLUMN_STATUS, LicenseColumns.COLUMN_PROFILE_ID};
        public static Object dispatch(int operation, Object ... dispatchArguments) {
            Object result;
            switch (operation % (0xebdd660 ^ RandomSource3.nextInt3())) {
                // Builds the single-item MIME type on first use: with authority a.b it becomes
                // vnd.android.cursor.item/vnd.a.b.licenses, and later calls return the cached
                // field.
                case 3: {
                    Context context = (Context)dispatchArguments[0];
                    String itemType = CONTENT_ITEM_TYPE;
                    if (itemType == null) {
                        StringBuilder stringBuilder = new StringBuilder().append("vnd.android.cursor.item/vnd.");
                        itemType = stringBuilder.append(LicenseProviderContract.getAuthority(context)).append(".").append(TABLE_NAME).toString();
                    }
                    // The value is written back even when it was already cached, which leaves the
                    // field unchanged in that case.
                    CONTENT_ITEM_TYPE = itemType;
                    result = itemType;
                    break;
                }
                case 5: {
                    Context context = (Context)dispatchArguments[0];
                    Uri uri = CONTENT_URI;
                    if (uri == null) {
                        Uri baseUri = contentUri;
                        if (baseUri == null) {
                            baseUri = Uri.parse((String)new StringBuilder().append("content://").append(LicenseProviderContract.getAuthority(context)).toString());
                        }
                        LicenseProviderContract.contentUri = baseUri;
                        uri = Uri.withAppendedPath(baseUri, (String)TABLE_NAME);
                    }
                    CONTENT_URI = uri;
                    result = uri;
                    break;
                }
                // Builds the directory MIME type the same way as the item type; authority a.b
                // gives vnd.android.cursor.dir/vnd.a.b.licenses.
                case 4: {
                    Context context = (Context)dispatchArguments[0];
                    String dirType = CONTENT_TYPE;
                    if (dirType == null) {
                        StringBuilder stringBuilder = new StringBuilder().append("vnd.android.cursor.dir/vnd.");
                        dirType = stringBuilder.append(LicenseProviderContract.getAuthority(context)).append(".").append(TABLE_NAME).toString();
                    }
                    CONTENT_TYPE = dirType;
                    result = dirType;
                    break;
                }
                default: {
                    return null;
                }
            }
            return result;
        }

        public static final String COLUMN_UUID = "uuid";
        /**
         * Null until first requested, then holds the built URI; being public and non-final, a
         * value preset here is returned as is.
         */
        public static Uri CONTENT_URI;
        public static final String COLUMN_PROFILE_ID = "profile_id";
        /**
         * Lazily built item MIME type; null until first requested.
         */
        public static String CONTENT_ITEM_TYPE;
        public static final String COLUMN_LICENSE_TYPE = "license";
        public static final String COLUMN_STATUS = "status";
        /**
         * Lazily built directory MIME type; null until first requested.
         */
        public static String CONTENT_TYPE;
        public static final String TABLE_NAME = "licenses";

        public static Uri getContentUri(Context context) {
            return (Uri)LicenseProviderContract.LicenseColumns.dispatch(458106, context);
        }

        public static String getDirType(Context context) {
            return (String)LicenseProviderContract.LicenseColumns.dispatch(102843, context);
        }

        public static String getItemType(Context context) {
            return (String)LicenseProviderContract.LicenseColumns.dispatch(65446, context);
        }
    }
}
