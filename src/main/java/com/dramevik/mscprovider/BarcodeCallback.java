/*
 * When the engine fires this callback, the payload is not passed in but read from the shared
 * MscEngineWrapper under FieldKey.BUFFER. Only then is it forwarded to the capture listener as raw
 * bytes plus text.
 */
package com.dramevik.mscprovider;

import morpho.urt.msc.models.RTBuffer;

import app.loader.RandomSource3;

/**
 * Callback for the BARCODE event: passes the buffer data and its decoded text to the listener.
 */
public final class BarcodeCallback extends CallbackBase {
    @org.jetbrains.annotations.NotNull
    public final CaptureListener listener;
    @org.jetbrains.annotations.NotNull
    public final MscEngineWrapper resultData;

    public BarcodeCallback(@org.jetbrains.annotations.NotNull CaptureListener listener, @org.jetbrains.annotations.NotNull MscEngineWrapper resultData) {
        super(CallbackType.BARCODE);
        this.listener = listener;
        this.resultData = resultData;
    }

    @Override
    public final void Callback() {
        dispatchBarcode(112639);
    }

    private Object dispatchBarcode(int number, Object... args) {
        // Only a remainder of 451 reads the buffer. Any other call number does nothing and returns
        // null.
        switch (number % (0xebdd660 ^ RandomSource3.getAutoDispatchDirected())) {
            case 451:
                int buffer = FieldKey.BUFFER.code;
                RTBuffer buffer2 = this.resultData.getBuffer(buffer);
                // A missing buffer is skipped without notifying the listener.
                if (buffer2 != null) {
                    byte[] data = buffer2.getData();
                    // This String constructor replaces invalid UTF-8 sequences instead of
                    // throwing, so binary barcode content still yields text, though lossy. The
                    // byte array goes alongside for exact data.
                    String s = new String(data, java.nio.charset.StandardCharsets.UTF_8);
                    this.listener.onData(buffer2.getData(), s);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int number, Object... args) {
        return this.dispatchBarcode(number, args);
    }
}
