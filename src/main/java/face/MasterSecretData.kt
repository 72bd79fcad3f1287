/*
 * Wraps master secret bytes. hashCode and toString are computed from the array's contents,
 * equality goes through equalsBytes, and fromBytes simply calls the constructor.
 */
package face

internal class MasterSecretData(val value: ByteArray) {

	override fun equals(other: Any?): Boolean =
		equalsBytes(this.value, other)

	override fun hashCode(): Int =
		value.contentHashCode()

	override fun toString(): String =
		"MasterSecretData(value=${value.contentToString()})"

	companion object {
		fun fromBytes(bytes: ByteArray): MasterSecretData =
			MasterSecretData(bytes)

		fun equalsBytes(bytes: ByteArray, other: Any?): Boolean =
			other is MasterSecretData && bytes == other.value

		fun contentEquals(bytes: ByteArray, other: ByteArray) =
			bytes == other
	}
}
