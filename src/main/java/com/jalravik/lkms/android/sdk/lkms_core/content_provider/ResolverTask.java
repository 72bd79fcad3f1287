/*
 * Clears every stored license. compute takes the shared repository, builds a class name from an
 * encoded string, and loads that class and a public no-argument method on it. It invokes the
 * method on the context and passes the result, cast to ContentResolver, to deleteAllLicenses. An
 * exception thrown inside the invoked method is rethrown as it was thrown.
 */
package com.jalravik.lkms.android.sdk.lkms_core.content_provider;

import android.content.ContentResolver;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.jalravik.lkms.android.sdk.lkms_core.content_provider.async.CallbackAsyncTask;
import com.jalravik.lkms.android.sdk.lkms_core.content_provider.async.TaskCallback;

import app.loader.ArchiveUtil;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.KeyTable;
import app.loader.RandomSource3;

public final class ResolverTask extends CallbackAsyncTask<Void> {

    public final Context context;

    public ResolverTask(Context context, TaskCallback<Void> callback) {
        super(callback);
        this.context = context;
    }

    @Override
    public final Void compute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        LicenseContentAccess repository = ContentLicenseRepository.getInstance(context);
        // The accessor is resolved through reflection from encoded class and method names
        int key = KeyTable.next();
        // The shift comes from bit operations on the next KeyTable value, truncated to 16 bits.
        short shift = (short) (~-25261 & key | ~key & ~0x62ac);
        // Sized by the encoded string's char count, which is never smaller than its code point
        // count, so every decoded code point fits.
        int[] codePoints = new int[""
                .length()];
        CharCursor charCursor = new CharCursor("");
        int length = 0;
        while (charCursor.hasNext()) {
            int codePoint = charCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is lowered by shift plus its position: with a shift of 3, the code
            // point at position 2 is reduced by 5 in the codec's decoded form.
            codePoints[length] = codec.encode(codec.decode(codePoint) - (shift + length));
            length++;
        }
        // length bounds the name rather than the array size, since surrogate pairs can leave
        // trailing slots unused.
        Class<?> targetClass = Class.forName(new String(codePoints, 0, length));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int seed = RandomSource3.next();
        Method accessor = targetClass.getMethod(ArchiveUtil.decode("",
                (short) (~-29577 & seed | ~seed & ~0x7388), (short) (RandomSource3.next() ^ 0xffffaad8)), parameterTypes);
        Object result;
        try {
            accessor.setAccessible(true);
            // The context is the receiver, and no arguments are passed, matching the empty
            // parameter list.
            result = accessor.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            // Unwrapping the cause lets the invoked method's own exception reach the task instead
            // of the reflection wrapper.
            throw sneakyThrow(e.getCause());
        }
        // The cast throws ClassCastException if the invoked method returns anything other than a
        // ContentResolver.
        repository.deleteAllLicenses((ContentResolver) result);
        return null;
    }

    /** Rethrows the given throwable without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
