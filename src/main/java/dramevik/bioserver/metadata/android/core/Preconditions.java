/*
 * Checks arguments, compares and joins byte arrays, and wraps exceptions, all through one opcode
 * switch in call. Each public helper passes a fixed opcode and its arguments to call, and the case
 * that runs depends on the remainder of that opcode modulo a value mixed from RandomSource3.key().
 * Failed checks throw IllegalArgumentException, NullPointerException or IndexOutOfBoundsException,
 * while wrapException always throws DecryptionException.
 */
package dramevik.bioserver.metadata.android.core;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Formatter;
import java.util.Locale;

import app.crypto2.DecryptionException;
import app.loader.RandomSource3;

public final class Preconditions {

  // Routes an operation code to the check it stands for.
  public static Object call(int opcode, Object... args) throws DecryptionException {
    // An opcode whose remainder matches no label returns null and checks nothing.
    switch (opcode % (0xebdd660 ^ RandomSource3.key())) {
      case 2: {
        boolean expression = (Boolean) args[0];
        if (!expression) {
          throw new IllegalArgumentException();
        }
        return null;
      }
      case 3: {
        boolean expression = (Boolean) args[0];
        Object errorMessage = args[1];
        if (!expression) {
          throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return null;
      }
      case 4: {
        Object reference = args[0];
        Object errorMessage = args[1];
        if (reference == null) {
          throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
      }
      case 5: {
        int index = (Integer) args[0];
        int size = (Integer) args[1];
        // Accepted indexes run from 0 to size inclusive: index 5 with size 5 returns 5, while
        // index 6 with size 5 throws "index (6) must not be greater than size (5)".
        if (index < 0 || index > size) {
          new Formatter(new StringBuilder(), Locale.US);
          String desc;
          if (index < 0) {
            desc = String.format("%s (%s) must not be negative", "index", index);
          } else {
            // A negative size is only reported when the index is non-negative and above it, for
            // example index 0 with size -1.
            if (size < 0) {
              throw new IllegalArgumentException("negative size: " + size);
            }
            desc = String.format("%s (%s) must not be greater than size (%s)", "index", index, size);
          }
          throw new IndexOutOfBoundsException(desc);
        }
        return index;
      }
      case 6: {
        byte[][] items = (byte[][]) args[0];
        int totalLength = 0;
        final byte[] content;
        // The first pass sums the lengths and the second copies the arrays in order, so {1,2} and
        // {3} give {1,2,3}; a null item throws NullPointerException.
        for (byte[] item : items) {
          totalLength += item.length;
        }
        content = new byte[totalLength];
        int offset = 0;
        for (byte[] item : items) {
          System.arraycopy(item, 0, content, offset, item.length);
          offset += item.length;
        }
        return content;
      }
      case 7: {
        byte[] a1 = (byte[]) args[0];
        byte[] a2 = (byte[]) args[1];
        if (a1 == a2) {
          return true;
        }
        if (a1 == null || a2 == null) {
          return false;
        }

        // Comparing a1 with itself returns true, so negating it gives false for arrays of
        // different lengths.
        if (a1.length != a2.length) {
          // Accumulate false
          return !constantTimeEquals(a1, a1);
        }

        // Accumulate true
        boolean ret = true;
        int result = 0;
        // Every byte pair is XORed and ORed into result without stopping early, so the loop time
        // does not depend on where the first difference is; result is nonzero exactly when some
        // byte differs.
        for (int i = 0; i != a1.length; i++) {
          result |= a1[i] ^ a2[i];
        }

        if (result != 0) {
          ret = false;
        }

        return ret;
      }
      case 8: {
        String message = (String) args[0];
        Exception e = (Exception) args[1];
        // TODO: NPE is thrown for Preconditions.checkNotNull
        if (e instanceof NullPointerException) {
          throw new DecryptionException(message + ": " + e.getMessage() + " must not be null", e);
        }
        throw new DecryptionException(message + ": " + e.getMessage(), e);
      }
      case 9: {
        byte[] first = (byte[]) args[0];
        ((ByteArrayOutputStream) args[1]).write(first, 0, first.length);
        return null;
      }
      default:
        return null;
    }
  }

  public static void checkArgument(boolean expression) throws DecryptionException {

    call(243076, expression);
  }

  public static void checkArgumentWithMessage(boolean expression, Object errorMessage) throws DecryptionException {

    call(121540, expression, errorMessage);
  }

  @SuppressWarnings("unchecked")
  public static <T> T checkNotNull(T reference, Object errorMessage) throws DecryptionException {

    return (T) call(280474, reference, errorMessage);
  }

  public static int checkElementIndex(int index, int size) throws DecryptionException {

    return (Integer) call(345918, index, size);
  }

  // byte arrays
  public static byte[] concatenate(byte[]... items) throws DecryptionException {

    return (byte[]) call(439409, new Object[]{items});
  }

  public static boolean constantTimeEquals(byte[] a1, byte[] a2) throws DecryptionException {

    return (Boolean) call(523551, a1, a2);
  }

  public static void wrapException(String message, Exception e) throws DecryptionException {

    call(551599, message, e);
  }

  public static final class Utf8Holder {
    /**
     * Looked up once, when Utf8Holder is first used, and then reused for every UTF-8 encoding.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");
  }

  public static void writeTo(byte[] first, ByteArrayOutputStream baos) throws DecryptionException {

    call(794674, first, baos);
  }
}
