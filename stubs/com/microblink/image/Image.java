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

    public Image() {
    }

    /** An image the engine holds under a handle (ImageBuilder), kept with the result that owns it. */
    Image(long nativeContext, boolean owned, @Nullable Object owner) {
        this.nativeContext = nativeContext;
        this.owned = owned;
        this.owner = owner;
    }

    /** The image as a bitmap: the engine's pixels are not here, so there is none to give. */
    @Nullable
    public Bitmap b() {
        return null;
    }
}
