// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.image;

import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

/**
 * Wraps an image that the engine holds under a handle (a recognizer result's image) in an Image, or
 * decodes an encoded one (a captured frame's JPEG bytes).
 */
public final class ImageBuilder {
    private ImageBuilder() {
    }

    /**
     * @param nativeContext the engine's handle of the image
     * @param owned whether the image is the owner's own (freed with it) rather than the engine's
     * @param owner the result that handed the image out, kept so that it outlives the image
     */
    @NonNull
    public static Image buildImageFromNativeContext(long nativeContext, boolean owned, @NonNull Object owner) {
        return new Image(nativeContext, owned, owner);
    }

    /** Decodes the encoded image bytes (no bitmap where they are no image) taken in the given orientation. */
    @NonNull
    public static Image c(@NonNull byte[] data, int orientation) {
        return new Image(BitmapFactory.decodeByteArray(data, 0, data.length), orientation);
    }
}
