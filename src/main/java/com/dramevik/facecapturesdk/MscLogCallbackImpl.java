/*
 * MSC engine log callback holding a level fixed at construction; the level and message passed to
 * each call are not used.
 */
package com.dramevik.facecapturesdk;

import morpho.urt.msc.models.MSCLogCallback;

import androidx.annotation.NonNull;

public final class MscLogCallbackImpl implements MSCLogCallback {
    public final int logLevel;

    /**
     * Later comparisons use this stored value against the PublishMapJob codes, not the per-call
     * level.
     */
    public MscLogCallbackImpl(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public final void LogCallback(int logLevel, @NonNull String message) {
        // messages are not forwarded anywhere; only the configured level is checked
        if (this.logLevel != PublishMapJob.DEBUG.code && this.logLevel != PublishMapJob.ERROR.code && this.logLevel != PublishMapJob.INFO.code) {
            PublishMapJob.WARNING.getClass();
        }

    }
}
