/*
 * Turns Base64 text into raw bytes using Android's Base64 decoder with DEFAULT flags.
 */
package app.capture8;

import android.util.Base64;

import androidx.annotation.NonNull;

import capture.EnrollmentComponent;

public final class Base64Decoder implements EnrollmentComponent {
    @NonNull
    @Override public final byte[] decode(@NonNull String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
