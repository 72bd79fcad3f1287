/*
 * Sets up a metadata session keyed to the public key of the first X.509 certificate given. One
 * branch of perform makes a master secret of at least 48 bytes and derives 48 bytes of key
 * material from the metadata and that secret. It stores the AES and HMAC keys in the shared keys
 * object and returns the master secret encrypted with RSA-OAEP. Other branches check a MAC over
 * entries with the stored MAC key, or hand data to SessionKeys.process. The MAC check needs
 * keys.macKey, which only the key-generation branch sets, so that branch must run first.
 */
package dramevik.bioserver.metadata.android.core;

import java.io.ByteArrayInputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import app.crypto2.CryptoProvider;
import app.crypto2.DecryptionException;
import app.crypto2.EncryptionException;
import kdf.KeyDerivation;
import app.loader.RandomSource3;

public class MetadataSession implements CryptoProvider {

	public final byte[] metaData;
	/**
	 * Shared mutable state: the key-generation branch writes it, and the MAC-check and process
	 * branches read it.
	 */
	public final SessionKeys keys = new SessionKeys();
	public final PublicKey publicKey;

	/**
	 * @throws EncryptionException If the X.509 certificate can't be parsed.
	 */
	public MetadataSession(byte[] metaData, List<byte[]> certs) throws DecryptionException, EncryptionException {
		try {
			Objects.requireNonNull(metaData);
			Objects.requireNonNull(certs);
			Preconditions.checkArgumentWithMessage(!certs.isEmpty(), "certificate list must not be empty");
		} catch (Exception e){
			// Any failed check above, whether a null or an empty list, reaches the caller as a
			// DecryptionException whose message starts with "Invalid params".
			Preconditions.wrapException("Invalid params", e);
		}

		X509Certificate x509Certificate;
		try {
			// Only the first certificate is parsed; the other entries in the list are never read.
			x509Certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(certs.get(0)));
		} catch (CertificateException e) {
			throw new EncryptionException(e);
		}

		this.publicKey = x509Certificate.getPublicKey();
		this.metaData = metaData;
	}

	// Routes an operation code to the static implementation it stands for.
	public static Object invokeStatic(int opcode, Object... args) throws DecryptionException {
		// The branch comes from the remainder of opcode modulo a value mixed from
		// RandomSource3.key(), so an opcode reaches a case only when that remainder matches its
		// label.
		switch (opcode % (0xebdd660 ^ RandomSource3.key())) {
			case 2: {
				byte[] metaData = (byte[]) args[0];
				try {
					Objects.requireNonNull(metaData);
					// Rejects a null or zero-length array, reported through wrapException as a
					// DecryptionException.
					Preconditions.checkArgumentWithMessage(metaData.length > 0, "metaData length too short");
				} catch (Exception e) {
					Preconditions.wrapException("Invalid params", e);
				}
				return null;
			}
			default:
				return null;
		}
	}

	public static void checkMetaData(final byte[] metaData) throws DecryptionException {

		invokeStatic(906855, new Object[]{metaData});
	}

	// Routes an operation code to the instance implementation it stands for.
	@SuppressWarnings("unchecked")
	private Object perform(int opcode, Object... args) {
		try {
			switch (opcode % (0xebdd660 ^ RandomSource3.key())) {
				case 2285: {
					final byte[] masterSecret = KeyType.MASTERSECRET.generate();
					Objects.requireNonNull(metaData);
					// Below 48 bytes the session fails with an EncryptionException before any key
					// is derived.
					if (masterSecret.length < 48) {
						throw new EncryptionException("master secret length too short");
					}
					// An extract step then an expand step to 48 bytes with a fixed info label, so
					// the same metadata and master secret always yield the same keys.
					byte[] pseudoRandomKey = new KeyDerivation.Extractor(KeyDerivation.getInstance().algorithm)
							.extract(metaData, masterSecret);
					byte[] info = "metadata session keys".getBytes(Preconditions.Utf8Holder.UTF8);
					byte[] keyMaterial = new KeyDerivation.Expander(KeyDerivation.getInstance().algorithm)
							.expand(48, pseudoRandomKey, info);
					// The 48 bytes are split: bytes 0 to 15 form a 128-bit AES key, and the
					// remaining 48 - 16 = 32 bytes form the HMAC-SHA256 key.
					keys.encryptionKey = new SecretKeySpec(Arrays.copyOfRange(keyMaterial, 0, 16), "AES");
					keys.macKey = new SecretKeySpec(Arrays.copyOfRange(keyMaterial, 16, keyMaterial.length), "HmacSHA256");

					final byte[] encrypted;

					try {
						// Only the RSA-encrypted master secret is returned; the derived keys stay
						// in keys.
						Cipher rsaCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
						rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey);
						encrypted = rsaCipher.doFinal(masterSecret);
					} catch (InvalidKeyException | IllegalBlockSizeException | BadPaddingException | NoSuchAlgorithmException
							| NoSuchPaddingException e) {
						throw new EncryptionException(e);
					}

					return encrypted;
				}
				case 2846: {
					List<byte[]> entries = (List<byte[]>) args[0];
					byte[] referenceMac = (byte[]) args[1];
					String macAlgorithm = (String) args[2];
					checkMetaData(referenceMac);
					Objects.requireNonNull(entries);
					Objects.requireNonNull(macAlgorithm);
					// Throws NullPointerException if the key-generation branch has not yet run on
					// this instance.
					Objects.requireNonNull(keys.macKey);

					try {
						final byte[] integrityMac = SessionKeys.computeMac(entries, macAlgorithm, keys.macKey);
						// The computed and reference MACs are compared with constantTimeEquals; a
						// mismatch, including different lengths, throws EncryptionException.
						if (!Preconditions.constantTimeEquals(integrityMac, referenceMac)) {
							throw new EncryptionException("MAC verification failed");
						}
					} catch (InvalidKeyException | NoSuchAlgorithmException e) {
						throw new EncryptionException(e);
					}
					return null;
				}
				case 3315: {
					byte[] entriesMac = (byte[]) args[0];
					String macAlgorithm = (String) args[1];
					// A null or empty entriesMac is rejected before SessionKeys.process sees it.
					checkMetaData(entriesMac);

					return keys.process(entriesMac, macAlgorithm);
				}
				case 3804: {
					byte[] sns2Enc = (byte[]) args[0];
					checkMetaData(sns2Enc);

					// Same path as the branch above, but no MAC algorithm is given.
					return keys.process(sns2Enc, null);
				}
				default:
					return null;
			}
		} catch (Throwable thrown) {
			// Checked exceptions from the branches, such as EncryptionException, reach the caller
			// unwrapped even though perform declares none.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Each public method passes a fixed opcode to perform; the branch it runs depends on the
	 * remainder computed there.
	 */
	@Override
	public byte[] generateKey() {
		return (byte[]) perform(123822);
	}

	@Override
	public void addEntry(List<byte[]> entries, byte[] referenceMac, String macAlgorithm) {
		perform(694672, entries, referenceMac, macAlgorithm);
	}

	@Override
	public byte[] encrypt(byte[] entriesMac, String macAlgorithm) {
		return (byte[]) perform(274436, entriesMac, macAlgorithm);
	}

	@Override
	public byte[] decrypt(byte[] sns2Enc) {
		return (byte[]) perform(349717, new Object[]{sns2Enc});
	}

	@Override
	public Object dispatch(int opcode, Object... args) {
		return perform(opcode, args);
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The generic cast is erased, so the original throwable is thrown as is; the
		// RuntimeException return type only lets callers write "throw sneakyThrow(...)".
		throw (T) thrown;
	}
}
