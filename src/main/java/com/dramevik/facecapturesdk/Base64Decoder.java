/*
 * Reads an asset by Base64-decoding the given string with Android's default flags; malformed input
 * throws IllegalArgumentException.
 */
package com.dramevik.facecapturesdk;

import android.util.Base64;

import androidx.annotation.NonNull;

public final class Base64Decoder implements AssetReader {

    @Override
    @NonNull
    public final byte[] readAsset(@NonNull String encoded) {
        return Base64.decode(encoded, Base64.DEFAULT);
    }
}
