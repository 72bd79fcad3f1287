package com.gemalto.jp2;

import android.graphics.Bitmap;

/**
 * Stand-in for the JPEG 2000 decoder (its native OpenJPEG library is not served here). It decodes
 * nothing: like the decoder on input it cannot read, decode() returns null.
 */
public class JP2Decoder {

    private final byte[] data;

    public JP2Decoder(byte[] data) {
        this.data = data;
    }

    public Bitmap decode() {
        return null;
    }
}
