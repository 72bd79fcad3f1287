/*
 * Runs license creation by profile id and API key as a background task. compute reads the
 * service's Context through a reflective getter and rejects a null Context; it builds the getter's
 * name by shifting each char of a source text. When url is set, it requires profileId and apiKey
 * to be non-blank after trimming, packs all three into a Bundle and runs
 * CREATE_LICENSE_WITH_APIKEY through LicenseManager2. A null url never reaches the network and
 * ends in a decoded IllegalArgumentException. All throwables leave through rethrow, and invokeOp
 * maps key remainder 1 to compute.
 */
package com.jalravik.lkms.android.sdk.lkms_core.service;

import lkms.errors.NetworkException2;

import app.license2.LicenseManager2;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.FileLoader;
import app.loader.KeyCipher;
import app.loader.MaskSource;
import app.loader.OffsetSource;
import app.loader.PadSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SaltSource;
import app.loader.StringDecoder;
import app.loader.TextCipher;
import app.loader.ValueCipher;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.network.SslConfig;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.LicenseOperation2;
import com.jalravik.lkms.android.sdk.lkms_core.service.async.AsyncCallback;
import com.jalravik.lkms.android.sdk.lkms_core.service.async.CallbackAsyncTask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class LicenseWithProfileTask extends CallbackAsyncTask {

    public final LkmsTerminalService service;

    public final SslConfig sslConfig;

    public final String url;

    public final String profileId;

    public final String apiKey;

    public LicenseWithProfileTask(LkmsTerminalService service,
                           AsyncCallback callback,
                           SslConfig sslConfig,
                           String url,
                           String profileId,
                           String apiKey) {
        super(callback);
        this.service = service;
        this.sslConfig = sslConfig;
        this.url = url;
        this.profileId = profileId;
        this.apiKey = apiKey;
    }

    @Override
    public final Object compute() throws NetworkException2 {
        try {
            // Resolves the service's context through a reflectively looked-up getter
            int classSeed = RandomSource3.nextInt3();
            Class<?> serviceClass = Class.forName(FileLoader.decodeString("",
                    (short) ((classSeed | 0xffffe063) & (~classSeed | ~-8093)), (short) (RandomSource3.nextInt3() ^ 0xffffb87a)));
            // Each char is decoded, raised by three times nameKey plus its index, and re-encoded.
            // Since (a AND b) + (a OR b) equals a + b, doubledKey is 2·nameKey and shift is
            // 3·nameKey. With nameKey 4 and index 2, a value v becomes v + 14.
            short nameKey = (short) (RandomSource2.nextInt() ^ 0xffffd133);
            // Sized by the text length; nameLength counts the codes written and bounds the String
            // built below.
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                int doubledKey = (nameKey & nameKey) + (nameKey | nameKey);
                int shift = (doubledKey & nameKey) + (doubledKey | nameKey);
                nameCodes[nameLength] = codec.encode((shift & nameLength) + (shift | nameLength) + value);
                // By the same identity, (n AND 1) + (n OR 1) is n + 1; with n = 2 it gives 0 + 3 =
                // 3.
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            Method getter = serviceClass.getMethod(new String(nameCodes, 0, nameLength), new Class[0]);
            Object result;
            try {
                getter.setAccessible(true);
                result = getter.invoke(this.service, new Object[0]);
            }
            catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            Context context = (Context) result;
            // Checked before url, so a missing Context fails first, whatever the other fields
            // hold.
            if (context == null) {
                String message = StringDecoder.decodeMasked("",
                        (short) (OffsetSource.nextInt() ^ 0xffffadd7));
                throw new IllegalArgumentException(message);
            }
            if (url != null) {
                // trim() makes whitespace-only values count as missing, so "  " fails just like
                // null or "".
                if (profileId == null || profileId.trim().length() <= 0) {
                    int firstSeed = RandomSource3.nextInt3();
                    int secondSeed = RandomSource3.nextInt3();
                    String message = TextCipher.decodePair("",
                            (short) ((firstSeed | 0xffff8748) & (~firstSeed | ~-30904)),
                            (short) ((secondSeed | 0xfffff7d1) & (~secondSeed | ~-2095)));
                    throw new IllegalArgumentException(message);
                }
                if (apiKey == null || apiKey.trim().length() <= 0) {
                    short firstKey = (short) (MaskSource.nextInt() ^ 0xffffcac1);
                    int mask = MaskSource.nextInt();
                    String message = KeyCipher.decodePair("",
                            firstKey, (short) (~-13228 & mask | ~mask & ~0x33ab));
                    throw new IllegalArgumentException(message);
                }
                // Each Bundle key is decoded per call. The Bundle is the only way url, profileId
                // and apiKey reach LicenseManager2.
                Bundle bundle = new Bundle();
                bundle.putString(KeyCipher.decodeSingle("", (short) (MaskSource.nextInt() ^ 0xffffd082)), url);
                int profileSeed = RandomSource2.nextInt();
                bundle.putString(TextCipher.decodeSingle("", (short) (~-1669 & profileSeed | ~profileSeed & ~0x684)),
                        profileId);
                int firstPad = PadSource.nextInt();
                int secondPad = PadSource.nextInt();
                bundle.putString(ValueCipher.decodePair("", (short) ((firstPad | 0xffffc935) & (~firstPad | ~-14027)),
                        (short) (~-18375 & secondPad | ~secondPad & ~0x47c6)), apiKey);
                return LicenseManager2.runLicenseOperation(context, sslConfig, bundle, LicenseOperation2.CREATE_LICENSE_WITH_APIKEY);
            }
            // No url: decode the error message and fail
            int saltSeed = SaltSource.nextInt();
            // addKey uses the same form as the other keys: NOT(saltSeed XOR C) for the constant C.
            short addKey = (short) (~-31058 & saltSeed | ~saltSeed & ~0x7951);
            short subKey = (short) (SaltSource.nextInt() ^ 0xffffeba6);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int addend = codec.decode(ch);
                // sum starts as addKey plus the index. The inner loop then adds the decoded value,
                // using XOR for the digit and shifted AND for the carry, and subKey is subtracted
                // afterwards. With sum 5 and addend 3, the passes give sum 6, 4, 0, 8, ending at
                // 8.
                int sum = (addKey & messageLength) + (addKey | messageLength);
                // Bitwise addition of addend into sum
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                messageCodes[messageLength] = codec.encode(sum - subKey);
                // The same XOR-and-carry scheme adds 1 to messageLength. From 3, the passes give
                // 2, 0, then 4.
                int carry = 1;
                while (carry != 0) {
                    int next = messageLength ^ carry;
                    carry = (messageLength & carry) << 1;
                    messageLength = next;
                }
            }
            String message = new String(messageCodes, 0, messageLength);
            // Reached only when url is null.
            throw new IllegalArgumentException(message);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invokeOp(int key, Object... args) throws NetworkException2 {
        return route(key,args);
    }

    private Object route(int key, Object[] args) throws NetworkException2 {
        try {
            // Remainder 1 runs compute; the rest, negatives included, go to the superclass with
            // the reduced key.
            int op = key % (0xebdd660 ^ RandomSource3.nextInt3());
            switch (op) {
                case 1:
                    return compute();
                default:
                    return super.invokeOp(op, args);
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the throwable propagate with its own type and without wrapping.
        throw (T) thrown;
    }
}
