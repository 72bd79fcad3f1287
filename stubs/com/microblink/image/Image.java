// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.image;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/** An image that the engine recognizes (image.wrapper.ImageSource's image). */
public class Image {
    private long nativeContext;
    private boolean owned;
    @Nullable
    private Object owner;
    @Nullable
    private Bitmap bitmap;
    private int orientation;

    public Image() {
    }

    /** An image decoded here from its encoded bytes (ImageBuilder), in the orientation it was taken in. */
    Image(@Nullable Bitmap bitmap, int orientation) {
        this.bitmap = bitmap;
        this.orientation = orientation;
    }

    /** An image the engine holds under a handle (ImageBuilder), kept with the result that owns it. */
    Image(long nativeContext, boolean owned, @Nullable Object owner) {
        this.nativeContext = nativeContext;
        this.owned = owned;
        this.owner = owner;
    }

    /** The image as a bitmap: a decoded image's; the engine's pixels are not here, so its images have none. */
    @Nullable
    public Bitmap b() {
        return bitmap;
    }

    /** Frees the image's pixels; it has no bitmap after this. */
    public void dispose() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
