package com.dramevik.mscprovider;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;

/**
 * Call back for STRING_CODED event: a coded string that the engine read, handed on with its label
 * as the buffer callback hands on a coded buffer.
 */
public final class StringCodedHandler extends CallbackBase {
    @NonNull
    public final CaptureListener listener;
    @NonNull
    public final MscEngineWrapper reader;

    public StringCodedHandler(@NonNull CaptureListener listener, @NonNull MscEngineWrapper reader) {
        super(CallbackType.STRING_CODED);
        this.listener = listener;
        this.reader = reader;
    }

    @Override
    public final void Callback() {
        String label = reader.getString(FieldKey.LABEL.code);
        String value = reader.getString(FieldKey.MRZ_STRING.code);
        if (ArrayUtils.noneNull(value, label)) {
            listener.onData(value.getBytes(StandardCharsets.UTF_8), label);
        }
    }
}
