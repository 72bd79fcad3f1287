/*
 * Holds string constants used as form field names for document images and the selfie, and as keys
 * for registration, phone, timestamp and face-reference values.
 */
package commonmodules

object FormFieldNames {
	const val VENDOR_NAME = "ExampleVendor"
	const val FRONT_IMAGE = "FrontImage"
	const val FRONT_IMAGE_CROPPED = "FrontImageCropped"
	const val FRONT_IMAGE_FEEDBACK = "FrontImageFeedback"
	const val BACK_IMAGE = "BackImage"
	const val BACK_IMAGE_CROPPED = "BackImageCropped"
	const val BACK_IMAGE_FEEDBACK = "BackImageFeedback"
	const val SELFIE_IMAGE = "SelfieImage"

	const val RENDER_TIMESTAMP_KEY = "RENDER_TIMESTAMP"
	const val SERVER_TIMESTAMP_KEY = "SERVER_TIMESTAMP"
	const val PHONE_NUMBER_KEY = "PHONE_NUMBER"
	const val SCIM_ID_KEY = "SCIM_ID"
	const val REG_UID_KEY = "REG_UID"
	/**
	 * The value is REG_ENROLLMENTCD, with no underscore before CD, unlike the constant's name.
	 */
	const val REG_ENROLLMENT_CODE_KEY = "REG_ENROLLMENTCD"
	const val UNLOCK_FACE_REFERENCE_DATA_KEY = "UNLOCK_FACE_REFERENCE_DATA"
}
