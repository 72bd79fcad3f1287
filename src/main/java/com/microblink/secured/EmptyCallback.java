package com.microblink.secured;

import annotation.NonNull;

public interface EmptyCallback {

    @NonNull
    EmptyCallback EMPTY = new EmptyCallback() {
    };
}
