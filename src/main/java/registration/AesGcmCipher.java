/*
 * Bundles an AES key, an IV spec and a Cipher instance for AES in GCM mode without padding. The
 * constructor only obtains the cipher and wraps the IV bytes; the cipher is not initialized here,
 * so the key and IV must still be passed to it before use.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AesGcmCipher {

    public final Cipher cipher;

    @NotNull
    public final SecretKey key;

    @NotNull
    public final IvParameterSpec iv;

    public AesGcmCipher(@NotNull byte[] bArr, @NotNull SecretKeySpec secretKeySpec) throws NoSuchAlgorithmException, NoSuchPaddingException {
        this.key = secretKeySpec;
        // getInstance throws NoSuchAlgorithmException or NoSuchPaddingException when no provider
        // supports this transformation, and the constructor passes them on.
        Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
        this.cipher = instance;
        this.iv = new IvParameterSpec(bArr);
    }
}
