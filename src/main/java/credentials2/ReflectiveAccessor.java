package credentials2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.credential2.CredentialInfoProvider;
import crypto.EncodedValue;
import app.keys.AndroidKeyPair;
import app.keys.EcKeyPair;
import app.keys.KeyManager;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.FileFormat;
import app.loader.KeyTable;
import app.loader.NativeUtils;
import app.loader.ProtocolUtil;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.StringDecoder;
import app.loader.TextUtils2;

public final class ReflectiveAccessor implements CredentialInfoProvider {

    @org.jetbrains.annotations.NotNull
    public final KeyManager host;

    @org.jetbrains.annotations.NotNull
    public final EncodedValue primaryStore;

    @org.jetbrains.annotations.NotNull
    public final EncodedValue secondaryStore;

    public ReflectiveAccessor(@org.jetbrains.annotations.NotNull KeyManager host, @org.jetbrains.annotations.NotNull EncodedValue first, @org.jetbrains.annotations.NotNull EncodedValue second) {
        this.host = host;
        this.primaryStore = first;
        this.secondaryStore = second;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final AndroidKeyPair getIssuerInfo() {
        try {
            Class<?> kls = Class.forName(NativeUtils.decodeWithKey("U^(^", (short) (RandomSource2.nextInt() ^ 0xffffeb7b), (short) ~(RandomSource2.nextInt() ^ 0x59e3)));
            Class<?>[] args = new Class<?>[]{Class.forName(FileFormat.decodeChars("T\u0005mb", (short) (RandomSource2.nextInt() ^ 0xffff8ca4), (short) (RandomSource2.nextInt() ^ 0xffffa4fd)))};
            Object[] literals = new Object[]{primaryStore};
            short key = (short) (RandomSource3.nextInt() ^ 0xffffe74c);
            short offset = (short) (RandomSource3.nextInt() ^ 0xffff80fc);
            // Decodes the method name character by character.
            int[] codes = new int["5".length()];
            CharCursor cursor = new CharCursor("5");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.decode(ch);
                codes[index] = codec.encode(value - (key + index) - offset);
                index++;
            }
            return (AndroidKeyPair) obfuscatedAlias(kls, new String(codes, 0, index), args, literals);
        } catch (Throwable tx) {
            throw rethrow(tx);
        }
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final EcKeyPair getDocumentInfo() {
        try {
            Class<?> kls = Class.forName(TextUtils2.decodeText("\u0014\u001df\u001d", (short) (RandomSource.index() ^ 0x40a), (short) (RandomSource.index() ^ 0x217a)));
            Class<?>[] args = new Class<?>[]{Class.forName(StringDecoder.decodeDoubled("kwCy", (short) (KeyTable.getSize() ^ 0xffff933c)))};
            Object[] literals = new Object[]{secondaryStore};
            return (EcKeyPair) obfuscatedAlias(kls, ProtocolUtil.decodeString("\u0015", (short) (SeedSource.nextInt() ^ 0x6e5)), args, literals);
        } catch (Throwable tx) {
            throw rethrow(tx);
        }
    }

    private Object obfuscatedAlias(Class<?> kls, String name, Class<?>[] args, Object[] literals) throws Throwable {
        Object result;
        final Method meth = kls.getMethod(name, args);
        try {
            meth.setAccessible(true);
            result = meth.invoke(host, literals);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return result;
    }

    // Rethrows the throwable as is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
