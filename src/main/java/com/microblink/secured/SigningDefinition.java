package com.microblink.secured;

import androidx.annotation.NonNull;

public interface SigningDefinition {

    /**
     * Shared instance that adds no behaviour of its own.
     */
    @NonNull
    SigningDefinition EMPTY = new SigningDefinition() {};
}
