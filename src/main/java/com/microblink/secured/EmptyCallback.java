/*
 * Holds a shared, do-nothing instance of a callback interface that declares no methods.
 */
package com.microblink.secured;

import androidx.annotation.NonNull;

public interface EmptyCallback {

    @NonNull
    EmptyCallback EMPTY = new EmptyCallback() {
    };
}
