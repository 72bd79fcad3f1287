package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

/**
 * None state.
 */
public final class NoneState extends Result2 {
    @NonNull
    public static final NoneState instance = new NoneState();

    public NoneState() {
        super(null);
    }

}
