/*
 * Logs an exception at error level under the tag "ExceptionHandler", passing its toString text and
 * the exception itself to AndroidLogger. handleException and dispatch both reach the private
 * report method. That method returns null in every case and logs only when the key's remainder is
 * 1.
 */
package com.dramevik.mscprovider;

import app.log2.AndroidLogger;

import app.loader.RandomSource3;

import androidx.annotation.NonNull;

public class ExceptionReporter {
    public void handleException(@NonNull Exception ex) {
        report(654431, new Object[]{ex});
    }

    private Object report(int key, Object... args) {
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                Exception ex = (Exception) args[0];
                AndroidLogger logger = AndroidLogger.INSTANCE;
                String message = ex.toString();
                // The exception is passed along with its text, so the logger receives the full
                // throwable as well as the message.
                logger.e("ExceptionHandler", message, ex);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return report(key, args);
    }
}
