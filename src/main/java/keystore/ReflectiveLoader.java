/*
 * Obtains a KeyValueStore from a NamedStoreProvider by calling a provider method found through
 * reflection. The provider class name, parameter type, method name and store name are all produced
 * at run time by decoders. Any failure in the constructor is rethrown unchecked, so construction
 * either yields a store or propagates the original error.
 */
package keystore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;


import androidx.annotation.NonNull;
import crypto.EncodedValue;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.NameDecoder;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SeedSource;
import app.loader.StringDecoder;
import app.loader.TextDecoder;
import nfc.storage.NamedStoreProvider;
import storage.KeyValueStore;

public final class ReflectiveLoader {
  @NonNull
  public final KeyValueStore instance;
  @NonNull
  public final ContextHolder contextHolder;

  public ReflectiveLoader(@NonNull final NamedStoreProvider storeProvider,
                          @NonNull final ContextHolder contextHolder) {
    try {
      this.contextHolder = contextHolder;
      int seed = RandomSource.get();
      String storeName = TextDecoder.decode("",
            (short) ((seed | 0x2637) & (~seed | ~9783)), (short) (RandomSource.get() ^ 0x4ab));
      int classSeed = RandomSource2.get();
      Class<?> providerClass = Class.forName(StringDecoder.decode("",
            (short) (~-19724 & classSeed | ~classSeed & ~0x4d0b)));
      Class[] parameterTypes = new Class[1];
      // The key is a seed XORed with a constant, truncated to 16 bits, and it feeds the
      // per-character offset below.
      short key = (short) (SeedSource.get() ^ 0xffffc27b);
      // Decode the parameter type name character by character.
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int current = cursor.next();
        CharCodec codec = CharCodec.forChar(current);
        int value = codec.toIndex(current);
        short[] keys = StringDecoder.KEYS;
        short tableKey = keys[index % keys.length];
        // offset is 2*key plus the position, and by (a|b)&(~a|~b)=a^b the mask is tableKey XOR
        // offset. The keys table is cycled by the index modulo its length.
        int offset = key + key + index;
        int mask = (tableKey | offset) & (~tableKey | ~offset);
        // (mask&value)+(mask|value) equals mask+value, so each character index is raised by the
        // mask.
        chars[index] = codec.fromIndex((mask & value) + (mask | value));
        // (i&1)+(i|1) equals i+1, so the loop advances one position per character.
        index = (index & 1) + (index | 1);
      }
      parameterTypes[0] = Class.forName(new String(chars, 0, index));
      Object[] arguments = {storeName};
      int firstSeed = SeedSource.get();
      int secondSeed = SeedSource.get();
      Method method = providerClass.getMethod(NameDecoder.decode("",
            (short) (~-13927 & firstSeed | ~firstSeed & ~0x3666),
            (short) ((secondSeed | 0xffffe9de) & (~secondSeed | ~-5666))), parameterTypes);
      Object output;
      try {
        method.setAccessible(true);
        output = method.invoke(storeProvider, arguments);
      } catch (final InvocationTargetException e) {
        // Unwrapping gives callers the provider's own exception rather than the reflection
        // wrapper.
        throw e.getCause();
      }
      instance = (KeyValueStore) output;
    } catch (Throwable throwable) {
      // sneakyThrow lets checked exceptions escape a constructor that declares none. The outer
      // throw is never reached, because sneakyThrow throws first.
      throw sneakyThrow(throwable);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class AliasLabels {

    @NonNull
    public static String formatAlias(@NonNull final EncodedValue alias) {
      return alias.getValue() + "";
    }

    @NonNull
    public static String formatKey(@NonNull final EncodedValue alias) {
      return alias.getValue() + "";
    }
  }
}
