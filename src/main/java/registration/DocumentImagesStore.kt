package registration

import storage.KeyValueStore

/**
 * The captured document images (Base64) and their feedback, read by key from the enrollment's store.
 */
class DocumentImagesStore(val images: KeyValueStore) {

    fun clear() {
        for (key in KEYS) images.remove(key)
    }

    private companion object {
        val KEYS = listOf(
            "FrontImage", "FrontImageCropped", "FrontImageFeedback",
            "BackImage", "BackImageCropped", "BackImageFeedback",
        )
    }
}
