/*
 * Interpolates with the value that d_2.c("linear") from motion utils gives through a, narrowed to
 * float. It also has two static helpers. appendHex writes an int as lowercase hexadecimal followed
 * by a suffix into the caller's builder. toDerBytes takes an element from an H_2 source by index,
 * passes it through A_2.M and then P, and hands the bytes to Encoder.encode. All three go through
 * keyed dispatch, with divisors taken from RandomSource3 at each call.
 */
package androidx.constraintlayout.core.state;

import org.bouncycastle.asn1.A_2;
import org.bouncycastle.asn1.H_2;

import encoding.Encoder;
import app.loader.RandomSource3;

public final class k_2 implements d_2 {
    public k_2()
    {
        return;
    }

    // Picks the implementation from the reduced call key.
    private Object $dispatch(int key, Object[] args)
    {
        Object result;
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 5028:
                result = ((float) androidx.constraintlayout.core.motion.utils.d_2.c("linear").a(((Float) args[0]).floatValue()));
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    // Picks the static implementation from the reduced call key.
    public static Object $dispatch_static(int key, Object... args)
    {
        byte[] result = null;
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2:
                int value = ((Integer) args[0]).intValue();
                StringBuilder builder = (StringBuilder) args[1];
                String suffix = (String) args[2];
                // Integer.toHexString writes a negative value in its unsigned 32-bit form, so -1
                // becomes ffffffff. The builder is changed in place, and the static result stays
                // null.
                builder.append(Integer.toHexString(value)).append(suffix);
                break;
            case 3:
                // Only this case sets the byte result; any other reduced key makes the helper
                // return null.
                result = Encoder.encode(A_2.M(((H_2) args[0]).S((Integer) args[1])).P());
                break;
            default:
                return null;
        }
        return result;
    }

    public static void appendHex(int value, StringBuilder builder, String suffix)
    {
        k_2.$dispatch_static(860110, new Object[] {Integer.valueOf(value), builder, suffix});
        return;
    }

    public static byte[] toDerBytes(H_2 source, int index)
    {
        return ((byte[]) k_2.$dispatch_static(551594, new Object[] {source, Integer.valueOf(index)}));
    }

    @Override
    public float getInterpolation(float value)
    {
        return ((Float) this.$dispatch(182659, new Object[] {Float.valueOf(value)})).floatValue();
    }

    @Override
    public Object dispatch(int key, Object... args)
    {
        return this.$dispatch(key, args);
    }
}
