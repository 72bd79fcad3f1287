/*
 * Calls deleteAllLicenses on the ContentLicenseRepository provider as a callback-driven async
 * task, after reflectively obtaining an Android Context from the held LkmsTerminalService.
 * handleCall reduces the id modulo 0xebdd660 XOR a RandomSource3 value. At remainder 1 it gets the
 * Context and rejects null, then initializes DeviceEnvironment and fetches the provider. It then
 * reflectively gets a ContentResolver from the Context and passes it to the provider. An
 * UnsatisfiedLinkError at any of these stages becomes a NetworkException2 carrying its message;
 * other failures are rethrown unchanged.
 */
package com.jalravik.lkms.android.sdk.lkms_core.service;

import android.content.ContentResolver;
import android.content.Context;

import com.jalravik.lkms.android.sdk.deviceenvironment.DeviceEnvironment;
import com.jalravik.lkms.android.sdk.lkms_core.content_provider.ContentLicenseRepository;
import com.jalravik.lkms.android.sdk.lkms_core.content_provider.LicenseContentAccess;
import com.jalravik.lkms.android.sdk.lkms_core.service.async.AsyncCallback;
import com.jalravik.lkms.android.sdk.lkms_core.service.async.CallbackAsyncTask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import lkms.errors.NetworkException2;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.FileFormat;
import app.loader.FileLoader;
import app.loader.MersenneTwister;
import app.loader.NativeUtils;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SlotTable;
import app.loader.StringDecoder;

public final class ResolverRegistrar extends CallbackAsyncTask {

    public final LkmsTerminalService service;

    /**
     * Creates the task.
     *
     * @param service  the service whose context is used
     * @param callback the callback handed to the base task
     */
    public ResolverRegistrar(LkmsTerminalService service, AsyncCallback callback) {
        super(callback);
        this.service = service;
    }

    private Object handleCall(int id, Object... args) throws NetworkException2 {
        try {
            int index = id % (0xebdd660 ^ RandomSource3.nextInt());
            switch (index) {
                case 1:
                    {
                        LkmsTerminalService owner = service;
                        int classSeed = SlotTable.nextInt();
                        // Here the form is (k & s) | (~s & ~k) with k = 0x5e40, which equals ~(s ^
                        // k), so the key is the complement of classSeed XOR 0x5e40, cut to a
                        // short.
                        Class<?> serviceClass = Class.forName(FileLoader.decodeRegister("",
                                (short) (~-24129 & classSeed | ~classSeed & ~0x5e40), (short) (SlotTable.nextInt() ^ 0xfffffb22)));
                        Class<?>[] parameterTypes = new Class<?>[0];
                        Object[] arguments = new Object[0];
                        int methodSeed = RandomSource3.nextInt();
                        // Looks up the context getter of the service reflectively
                        Method method = serviceClass.getMethod(StringDecoder.decodeVocabulary("",
                                (short) ((methodSeed | 0xffff85ea) & (~methodSeed | ~-31254))), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(owner, arguments);
                        } catch (InvocationTargetException e) {
                            // rethrow the original exception
                            throw e.getCause();
                        }
                        Context context = (Context) result;
                        // A null from the getter is rejected before DeviceEnvironment or the
                        // repository sees it; the exception message comes from
                        // NativeUtils.decodeHmac, whose second key is likewise ~(messageSeed ^
                        // 0x1b9f).
                        if (context == null) {
                            int messageSeed;
                            throw new IllegalArgumentException(NativeUtils.decodeHmac("",
                                    (short) (MersenneTwister.nextInt() ^ 0xffffa69c),
                                    (short) (~-7072 & (messageSeed = MersenneTwister.nextInt()) | ~messageSeed & ~0x1b9f)));
                        }
                        Throwable failure;
                        // The successful path returns inside this block, and the block is left by
                        // break only after an UnsatisfiedLinkError has been stored in failure, so
                        // the throw after it runs only on a link error.
                        linkFailed: {
                            LicenseContentAccess provider;
                            try {
                                // DeviceEnvironment is initialized with a one-byte array before
                                // the repository is fetched, so a link error there ends the task
                                // before deleteAllLicenses can run.
                                new DeviceEnvironment(context).initialize(new byte[1]);
                                provider = ContentLicenseRepository.getInstance(context);
                            } catch (UnsatisfiedLinkError e) {
                                failure = e;
                                break linkFailed;
                            }
                            int resolverSeed = RandomSource2.nextInt();
                            // The resolver class name key is resolverSeed XOR 0xffff8110, by the
                            // same (a | b) & (~a | ~b) identity.
                            String resolverClassName = FileFormat.decodeMasked("",
                                    (short) ((resolverSeed | 0xffff8110) & (~resolverSeed | ~-32496)));
                            Class<?> contextClass;
                            Class<?>[] resolverParameterTypes;
                            Object[] resolverArguments;
                            try {
                                contextClass = Class.forName(resolverClassName);
                                resolverParameterTypes = new Class<?>[0];
                                resolverArguments = new Object[0];
                            } catch (UnsatisfiedLinkError e) {
                                failure = e;
                                break linkFailed;
                            }
                            // Decodes the name of the content resolver getter
                            short key = (short) (MersenneTwister.nextInt() ^ 0xffff9af0);
                            int[] codePoints = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int current = cursor.next();
                                CharCodec codec = CharCodec.of(current);
                                int decoded = codec.decode(current);
                                short[] table = StringDecoder.TABLE;
                                short tableEntry = table[length % table.length];
                                // The carry loop below makes offset equal key + length; for
                                // example, key 10 at length 3 passes through 9 and ends at 13.
                                int offset = key;
                                int carry = length;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                // (tableEntry | offset) & (~tableEntry | ~offset) is tableEntry ^
                                // offset. The amount subtracted is therefore the table entry for
                                // this position, cycling by length % table.length, XOR key +
                                // length.
                                codePoints[length] = codec.encode(decoded - ((tableEntry | offset) & (~tableEntry | ~offset)));
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = length ^ increment;
                                    increment = (length & increment) << 1;
                                    length = sum;
                                }
                            }
                            String resolverMethodName = new String(codePoints, 0, length);
                            try {
                                // The getter is looked up on the class named by resolverClassName
                                // and invoked on the Context, so the Context must be an instance
                                // of that class or invoke throws IllegalArgumentException.
                                Method resolverGetter = contextClass.getMethod(resolverMethodName, resolverParameterTypes);
                                Object resolver;
                                try {
                                    resolverGetter.setAccessible(true);
                                    resolver = resolverGetter.invoke(context, resolverArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // A result that is not a ContentResolver fails the cast; on
                                // success the task yields null.
                                provider.deleteAllLicenses((ContentResolver) resolver);
                                return null;
                            } catch (UnsatisfiedLinkError e) {
                                failure = e;
                            }
                        }
                        // Turns the stored link error into a NetworkException2 with the same
                        // message, which then passes through the outer catch and sneakyThrow
                        // unchanged.
                        throw new NetworkException2(failure.getMessage());
                    }
                default:
                    return super.dispatch(index, args);
            }
        } catch (Throwable thrown) {
            // Failures other than link errors, such as ClassNotFoundException or
            // NoSuchMethodException from the reflective steps, leave here as they are.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object compute() throws NetworkException2 {
        // compute() enters with a fixed id, while dispatch below feeds external ids through the
        // same reduction.
        return handleCall(804015);
    }

    @Override
    public Object dispatch(int id, Object... args) throws NetworkException2 {
        return handleCall(id, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
