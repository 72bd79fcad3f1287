/*
 * Builds an identifier string for VersionedDispatcher by reflection on an Android Context. getId
 * first decodes a prefix. It calls a no-argument method on the stored context to get a second
 * Context. It then resolves a class whose name is decoded character by character, calls one of
 * that class's no-argument methods on the second context, and appends the returned string to the
 * prefix. Any Throwable raised along the way is rethrown unchanged, not wrapped.
 */
package com.dramevik.facecapturesdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.FileFormat;
import app.loader.KeyTable;
import app.loader.ProtocolUtil;
import app.loader.RandomSource2;
import app.loader.SeedSource;
import app.loader.SlotTable;
import app.loader.TextUtils2;
import app.versioned.VersionedDispatcher;

public final class ReflectiveInfoProvider implements VersionedDispatcher {

    @NonNull
    public final Context appContext;

    public ReflectiveInfoProvider(@NonNull Context context) {
        this.appContext = context;
    }

    @Override
    @NonNull
    public final String getId() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int prefixKey1 = SeedSource.nextInt();
            int prefixKey2 = SeedSource.nextInt();
            // The prefix is decoded first and held in a StringBuilder, so a successful result is
            // the prefix followed by the reflected name.
            StringBuilder builder = androidx.compose.ui.node.W_2.b(TextUtils2.decode("",
                    (short) ((prefixKey1 | 0xffffde49) & (~prefixKey1 | ~-8631)),
                    (short) ((prefixKey2 | 0xffffa486) & (~prefixKey2 | ~-23418))));
            Context context = this.appContext;
            int classKey = RandomSource2.nextInt();
            Class<?> contextClass = Class.forName(ProtocolUtil.decodeText("",
                    (short) ((classKey | 0xffff8acd) & (~classKey | ~-30003)), (short) (RandomSource2.nextInt() ^ 0xffffea27)));
            Class[] noParams = new Class[0];
            Object[] noArgs = new Object[0];
            int methodKey1 = KeyTable.nextInt();
            int methodKey2 = KeyTable.nextInt();
            Method contextGetter = contextClass.getMethod(ProtocolUtil.decodeSymbol("",
                    (short) (~1617 & methodKey1 | ~methodKey1 & 0x651), (short) ((methodKey2 | 0x1b) & (~methodKey2 | ~27))), noParams);
            Object contextResult;
            try {
                contextGetter.setAccessible(true);
                contextResult = contextGetter.invoke(context, noArgs);
            } catch (InvocationTargetException e) {
                // Unwraps InvocationTargetException so the target method's own exception
                // propagates.
                throw e.getCause();
            }
            // A getter return that is not a Context fails here with ClassCastException.
            Context targetContext = (Context) contextResult;
            // Decode the target class name one character at a time
            int loopKey = SlotTable.nextInt();
            short key = (short) ((loopKey | 0xfffff16e) & (~loopKey | ~-3730));
            // One output slot per source character.
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CharCodec codec = CharCodec.forChar(current);
                int decoded = codec.decode(current);
                // (k & k) + (k | k) equals k + k, so doubledKey is twice the key; e.g. key 3 gives
                // 6.
                int doubledKey = (key & key) + (key | key);
                // Each character is lowered by doubledKey plus its index, using the identity (a &
                // b) + (a | b) = a + b; e.g. with doubledKey 6, the character at index 2 drops by
                // 8.
                codePoints[length] = codec.encode(decoded - ((doubledKey & length) + (doubledKey | length)));
                int carry = 1;
                // Adds 1 to length through XOR and shifted carries; e.g. 3 (011) becomes 4 (100)
                // as the carry ripples. length both counts the characters written and indexes the
                // next slot.
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
            }
            // Only the first length code points form the class name.
            Class<?> targetClass = Class.forName(new String(codePoints, 0, length));
            Class[] nameParams = new Class[0];
            Object[] nameArgs = new Object[0];
            int nameKey = RandomSource2.nextInt();
            Method nameGetter = targetClass.getMethod(FileFormat.decode("",
                    (short) (~-6311 & nameKey | ~nameKey & ~0x18a6)), nameParams);
            Object nameResult;
            try {
                nameGetter.setAccessible(true);
                // Invoked on the second context obtained above, not on appContext.
                nameResult = nameGetter.invoke(targetContext, nameArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A null return from the reflected method would be appended as the text "null".
            return builder.append((String) nameResult).toString();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught Throwable as-is, so undeclared checked exceptions
            // also escape unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @NonNull
    public final String getVersion() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Performs no reflection and reports no version text.
        return "";
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
