/*
 * Builds the key generation spec for the app's master key: an AES-256 key under the androidx
 * security default alias, used with GCM and no padding, and marked StrongBox-backed when the
 * device reports the StrongBox keystore feature. The feature check reaches PackageManager through
 * reflection, and any failure in the constructor is rethrown unchanged as an undeclared throwable.
 */
package app.storage2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.security.keystore.KeyGenParameterSpec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class KeySpecBuilder {
    public final Context context;
    /**
     * Built once in the constructor and never changed afterwards; MasterKeyHolder reads it through
     * getKeySpec.
     */
    public final KeyGenParameterSpec keySpec;

    /**
     * setIsStrongBoxBacked exists only from Android API level 28, so this must run on such a
     * device.
     */
    public static void enableStrongBox(KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(true);
    }

    public final KeyGenParameterSpec getKeySpec() {
        return keySpec;
    }

    public KeySpecBuilder(Context context) {
        try {
            this.context = context;
            // Purpose 3 combines PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2), so the key can both
            // encrypt and decrypt.
            KeyGenParameterSpec.Builder aes256_gcm = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3);
            aes256_gcm.setBlockModes("GCM");
            aes256_gcm.setEncryptionPaddings("NoPadding");
            aes256_gcm.setKeySize(Integer.parseInt("256"));
            Context con = this.context;
            Class<?> contextClass = Class.forName("android.content.Context");
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            Method byName = contextClass.getMethod("getPackageManager", paramTypes);
            Object managerResult;
            try {
                byName.setAccessible(true);
                managerResult = byName.invoke(con, args);
            } catch (InvocationTargetException thrown) {
                // Unwrapping the cause rethrows the exception that getPackageManager itself raised
                // rather than the reflection wrapper.
                throw thrown.getCause();
            }
            PackageManager packageManager = (PackageManager) managerResult;
            Class<?> managerClass = Class.forName("android.content.pm.PackageManager");
            Class[] paramTypes2 = new Class[]{
                    Class.forName("java.lang.String")
            };
            Object[] args2 = new Object[]{"android.hardware.strongbox_keystore"};
            Method plainMethod = managerClass.getMethod("hasSystemFeature", paramTypes2);
            Object invocationResult;
            try {
                plainMethod.setAccessible(true);
                invocationResult = plainMethod.invoke(packageManager, args2);
            } catch (InvocationTargetException thrown) {
                throw thrown.getCause();
            }
            // Back the key by StrongBox when the device offers it
            if (((Boolean) invocationResult).booleanValue()) {
                enableStrongBox(aes256_gcm);
            }
            this.keySpec = aes256_gcm.build();
        } catch (Throwable thrown) {
            // Reflection and security failures leave the constructor as they were thrown, without
            // being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
