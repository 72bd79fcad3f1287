/*
 * Holds an Android context and a capture use case, both set once in the constructor and marked
 * non-null.
 */
package com.dramevik.facecapturesdk;

import android.content.Context;

import com.dramevik.capture.face.api.UseCase;

import androidx.annotation.NonNull;

public final class CaptureConfig2 {
    @NonNull
    public final Context context;
    @NonNull
    public final UseCase useCase;

    public CaptureConfig2(@NonNull Context context, @NonNull UseCase useCase) {
        this.context = context;
        this.useCase = useCase;
    }
}
