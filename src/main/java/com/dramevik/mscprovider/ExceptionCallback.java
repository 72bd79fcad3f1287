/*
 * Turns exceptions reported through ExceptionReporter into coded failures for a ScanListener,
 * after logging each one with the tag ExceptionHandler. A CodedException2 is passed on unchanged,
 * and an MscException is converted with toSdkError. Anything else becomes a CodedException with
 * code 1003.
 */
package com.dramevik.mscprovider;

import app.loader.RandomSource3;
import app.log2.AndroidLogger;

public final class ExceptionCallback extends ExceptionReporter {
    @org.jetbrains.annotations.NotNull
    public final ScanListener listener;

    public ExceptionCallback(@org.jetbrains.annotations.NotNull ScanListener listener) {
        super();
        this.listener = listener;
    }

    /**
     * Handles the exception
     */
    @Override
    public final void handleException(@org.jetbrains.annotations.NotNull Exception exception) {
        dispatchError(532894, exception);
    }

    private Object dispatchError(int number, Object... args) {
        // Unlike the other handlers, an unmatched remainder goes to ExceptionReporter.dispatch
        // with the reduced key, not the original number.
        int key = number % (0xebdd660 ^ RandomSource3.getAutoDispatchDirected());
        switch (key) {
            case 1:
                Exception e = (Exception) args[0];
                AndroidLogger logger = AndroidLogger.INSTANCE;
                logger.e("ExceptionHandler", e.toString(), e);

                // Pass the coded exception if present
                CodedException2 ce;
                if (e instanceof CodedException2) {
                    ce = (CodedException2) e;
                } else if (e instanceof MscException) {
                    ce = ((MscException) e).toSdkError();
                } else {
                    // Report an unknown error
                    this.listener.onFailure(new CodedException("Unknown error: " + e, 1003));
                    return null;
                }

                this.listener.onFailure(ce);
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int number, Object... args) {
        return this.dispatchError(number, args);
    }
}
