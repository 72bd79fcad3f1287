/*
 * Adjusts keystore spec builders in place and returns them for chaining. applyUserAuthentication
 * sets authentication rules that differ by platform level. applyStrongBoxIfAvailable requests
 * StrongBox backing only when a reflectively invoked feature check returns true. That check gets
 * its class names, method names and feature argument from decoders at run time. It calls a getter
 * on the Context, then calls a method on the returned PackageManager.
 */
package keystore;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.MaskSource;
import app.loader.RandomSource2;
import app.loader.SaltSource;
import app.loader.StringDecoder;
import app.loader.SymbolDecoder;
import app.loader.TypeDecoder;

public final class KeyGenBuilders {

    public static final KeyGenParameterSpec.Builder applyUserAuthentication(KeyGenParameterSpec.Builder receiver,
                                                                             boolean toggle) {
        // When toggle is false, only this flag is set, so the key can be used without
        // authentication.
        receiver.setUserAuthenticationRequired(toggle);
        if (toggle) {
            receiver.setInvalidatedByBiometricEnrollment(false);
            // From Android 11 (R) the combined parameters setter is used. Older versions use the
            // duration setter, where -1 means authentication is needed on every use.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                BuilderAuthHelper.applyAuthParameters(receiver);
            } else {
                receiver.setUserAuthenticationValidityDurationSeconds(-1);
            }
        }
        return receiver;
    }

    public static final KeyGenParameterSpec.Builder applyStrongBoxIfAvailable(KeyGenParameterSpec.Builder receiver,
                                                                               final Context context)
            throws Throwable {
        // Each seed is mixed with a constant into a 16-bit key for a decoder, and the decoded
        // result names the class searched for the getter.
        int contextSeed = MaskSource.get();
        Class<?> contextClass = Class.forName(StringDecoder.decodeName("",
                (short) (~-12567 & contextSeed | ~contextSeed & ~0x3116)));
        Class[] noTypes = new Class[0];
        Object[] noArguments = new Object[0];
        int getterSeed = RandomSource2.get();
        int getterKeySeed = RandomSource2.get();
        Method getter = contextClass.getMethod(SymbolDecoder.decode("",
                (short) (~-4440 & getterSeed | ~getterSeed & ~0x1157),
                (short) ((getterKeySeed | 0xffffec4e) & (~getterKeySeed | ~-5042))), noTypes);
        Object result;
        try {
            getter.setAccessible(true);
            // Unwrapping the InvocationTargetException gives the caller the getter's own exception
            // rather than the reflection wrapper.
            result = getter.invoke(context, noArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        PackageManager pm = (PackageManager) result;
        int featureSeed = SaltSource.get();
        String feature = StringDecoder.decodeText("", (short) ((featureSeed | 0x6742) & (~featureSeed | ~26434)));
        int managerSeed = RandomSource2.get();
        Class<?> managerClass = Class.forName(StringDecoder.decodeClass("",
                (short) (~-30293 & managerSeed | ~managerSeed & ~0x7654)));
        Class[] parameterTypes = new Class[1];
        int typeSeed = SaltSource.get();
        int typeKeySeed = SaltSource.get();
        parameterTypes[0] = Class.forName(TypeDecoder.decode("", (short) ((typeSeed | 0x7c66) & (~typeSeed | ~31846)),
                (short) ((typeKeySeed | 0x32b4) & (~typeKeySeed | ~12980))));
        Object[] arguments = {feature};
        int nameSeed = SaltSource.get();
        short key = (short) (~31886 & nameSeed | ~nameSeed & 0x7c8e);
        // Decode the method name character by character.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharCodec codec = CharCodec.forChar(current);
            int value = codec.toIndex(current);
            // Because (a&b)+(a|b) equals a+b, doubled is 2*key and shift is 3*key. For key 5,
            // doubled is 10 and shift is 15, and at index 2 the loop below raises it to 17.
            int doubled = (key & key) + (key | key);
            int shift = (doubled & key) + (doubled | key);
            int carry = index;
            // Adds the index to the shift without using the + operator.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Each character's codec index is lowered by 3*key plus its position before being
            // mapped back to a character.
            chars[index] = codec.fromIndex(value - shift);
            index++;
        }
        Method featureCheck = managerClass.getMethod(new String(chars, 0, index), parameterTypes);
        Object available;
        try {
            featureCheck.setAccessible(true);
            available = featureCheck.invoke(pm, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The invoked method must return a Boolean. False leaves the builder unchanged.
        if ((Boolean) available) {
            receiver.setIsStrongBoxBacked(true);
        }
        return receiver;
    }
}
