// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.image;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/** An image that the engine recognizes (image.wrapper.ImageSource's image). */
public class Image {
    /** The image as a bitmap: the engine's pixels are not here, so there is none to give. */
    @Nullable
    public Bitmap b() {
        return null;
    }
}
