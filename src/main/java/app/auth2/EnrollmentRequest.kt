/*
 * Builds an enrollment request body from SDK settings and a product name, and can add the client's
 * EC public key. The factory copies settings fields into the request and makes the product name
 * the first dictionary entry. When the secure channel is enabled, it fetches or creates the
 * enrollment key pair and appends the public point, base64 encoded, as a second entry.
 */
package app.auth2

import app.config5.SdkSettings
import com.google.common.io.BaseEncoding
import com.google.gson.annotations.SerializedName
import ipv.KeyPurpose
import registration.EcPublicKeyHolder as ClientPublicKey
import registration.normalizeCoordinate
import registration.SecureChannel
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.spec.InvalidKeySpecException

class EnrollmentRequest(@SerializedName("businessId")
							 val businessId: String,
							 @SerializedName("loa")
							 val loa: String,
							 @SerializedName("source")
							 val source: String,
							 @SerializedName("action")
							 val action: String,
							 @SerializedName("dictionary")
							 val dictionary: ElementList) {
	companion object Factory {
		@Throws(
			InvalidAlgorithmParameterException::class,
			NoSuchAlgorithmException::class,
			NoSuchProviderException::class,
			InvalidKeySpecException::class
		)
		/**
		 * loa is retryCount written as decimal text, so a retryCount of 3 becomes "3".
		 */
		fun create(productName: String, messageLevelEncryption: SecureChannel, environment: SdkSettings) =
			EnrollmentRequest(
				businessId = environment.region,
				loa = environment.retryCount.toString(),
				source = environment.packageName,
				action = environment.issuer,
				dictionary = ElementList(mutableListOf(Item2(item = productName, name = "")).apply {
					// With the channel disabled, the dictionary holds only the product-name entry.
					if (messageLevelEncryption.isEnabled()) {
						val keyPair: KeyPair = messageLevelEncryption.keyPairProvider.getOrCreateKeyPair(
							KeyPurpose.enrollment
						)
						// Coordinates come from BigInteger.toByteArray, whose two's-complement
						// output may carry an extra leading zero byte, so raw lengths vary before
						// normalizeCoordinate runs.
						val eP = ClientPublicKey(keyPair.public, "")
						// Uncompressed EC point: 0x04 || X || Y
						val encoded = BaseEncoding.base64().encode(
							byteArrayOf(4) +
								normalizeCoordinate(normalizeCoordinate(eP.ecPublicKey.w.affineX.toByteArray())) +
								normalizeCoordinate(normalizeCoordinate(eP.ecPublicKey.w.affineY.toByteArray()))
						)
						checkNotNull(encoded)

						// The key entry is named pkClient, while the product entry has an empty
						// name.
						add(Item2(item = encoded, name = "pkClient"))
					}
				}),
			)

	}

}
