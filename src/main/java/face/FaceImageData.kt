/*
 * Wraps raw face image bytes. The hash code and string form come from the array's contents,
 * equality goes through equalsBytes, and fromBytes just calls the constructor.
 */
package face

internal class FaceImageData(val value: ByteArray) {

	override fun equals(other: Any?): Boolean =
		equalsBytes(this.value, other)

	override fun hashCode(): Int =
		value.contentHashCode()

	override fun toString(): String =
		"FaceImageData(value=${value.contentToString()})"

	companion object {
		fun fromBytes(bytes: ByteArray): FaceImageData =
			FaceImageData(bytes)

		fun equalsBytes(bytes: ByteArray, other: Any?): Boolean =
			other is FaceImageData && bytes == other.value

		fun contentEquals(bytes: ByteArray, other: ByteArray) =
			bytes == other
	}
}
