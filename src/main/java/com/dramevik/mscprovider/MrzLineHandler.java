/*
 * Callback registered for CallbackType.MRZ_LINE that forwards engine progress to a
 * CaptureListener. When invoked, it reads the current MRZ line text and line number from the
 * engine wrapper and passes them to onProgress. Callback and dispatch both route to handleLine,
 * which does its work only when the key's remainder is 451.
 */
package com.dramevik.mscprovider;

import app.loader.RandomSource3;

import androidx.annotation.NonNull;

public final class MrzLineHandler extends CallbackBase {
    @NonNull
    public final CaptureListener listener;
    @NonNull
    public final MscEngineWrapper dataStore;

    private Object handleLine(int key, Object... args) {
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451:
                int code = FieldKey.MRZ_LINE.code;
                MscEngineWrapper dataStore = this.dataStore;
                // Values are fetched from the wrapper by FieldKey code; the line text and line
                // number come from two separate keys.
                String mrzLineString = dataStore.getString(code);
                Integer valueOf = dataStore.getInteger(FieldKey.MRZ_LINENUM.code);

                int lookupCharLength = FieldKey.MRZ_CONSORANK.code;
                dataStore.getInteger(lookupCharLength);

                // The listener is notified only when ArrayUtils.noneNull accepts both values, so
                // the unboxing on the next line runs only after that check.
                if (ArrayUtils.noneNull(mrzLineString, valueOf)) {
                    int mrzLineNumber = valueOf.intValue();
                    listener.onProgress(mrzLineString, mrzLineNumber);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void Callback() {
        handleLine(832512, new Object[]{});
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleLine(key, args);
    }

    public MrzLineHandler(@NonNull CaptureListener listener, @NonNull MscEngineWrapper engineWrapper) {
        // The superclass is given the MRZ_LINE type, which ties this handler to that callback
        // kind.
        super(CallbackType.MRZ_LINE);
        this.listener = listener;
        this.dataStore = engineWrapper;
    }
}
