/*
 * Relays capture outcomes to a ResultCallback and turns each CaptureException subtype into its
 * matching MscErrorCode before reporting the error. Success results and completion pass straight
 * through. Exceptions outside the CaptureException hierarchy are not converted: they are rethrown
 * to whoever called onError, so the ResultCallback never sees them.
 */
package app.capture8;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import result.ResultCallback;

import errors.CaptureException;

import app.camera3.MscErrorCode;

/**
 * Implements a callback interface to receive the result of a capture process and notify a parent [ResultReceiver]
 * with the result using error code instance.
 *
 * @property callback [ResultReceiver] Parent result receiver
 */
public final class ErrorCodeCallback implements Callback<Object> {
    public final ResultCallback<Object> callback;

    public ErrorCodeCallback(ResultCallback<Object> receiver) {
        this.callback = receiver;
    }

    @Override
    public void onSuccess(@Nullable Object result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(@NonNull Exception e) {
        MscErrorCode code;

        // Each subtype is tested in turn and the first match wins, so a subclass of a class tested
        // earlier would be caught by that earlier branch.
        if (e instanceof CaptureException) {
            CaptureException ex = (CaptureException) e;

            if (ex instanceof UnsupportedParameterException) {
                code = MscErrorCode.MSC_ERR_PARAMETERS;
            } else if (ex instanceof ParametersUnknownError) {
                code = MscErrorCode.MSC_ERR_PARAMETER_UNKNOWN;
            } else if (ex instanceof MemoryAllocationException) {
                code = MscErrorCode.MSC_ERR_MEMALLOC;
            } else if (ex instanceof InitFailedError) {
                code = MscErrorCode.MSC_ERR_INIT;
            } else if (ex instanceof InternalGraphInitException) {
                code = MscErrorCode.MSC_ERR_GRAPH_INITIALISATION_FAILED;
            } else if (ex instanceof ParameterNotFoundException) {
                code = MscErrorCode.MSC_ERR_PARAMETER_NOT_FOUND;
            } else if (ex instanceof ParameterNameTooLongException) {
                code = MscErrorCode.MSC_ERR_PARAMETER_SIZE;
            } else if (ex instanceof ParameterTypeMismatchException) {
                code = MscErrorCode.MSC_ERR_TYPE_MISMATCH;
            } else if (ex instanceof InvalidHandleError) {
                code = MscErrorCode.MSC_ERR_INVALID_HANDLE;
            } else if (ex instanceof LicenseException) {
                code = MscErrorCode.MSC_ERR_LICENSE;
            } else if (ex instanceof ProfileUnavailableException) {
                code = MscErrorCode.MSC_ERR_PROFILENOTAVAILABLE;
            } else if (ex instanceof UnsupportedFeatureException) {
                code = MscErrorCode.MSC_ERR_APPLINOTAVAILABLE;
            } else if (ex instanceof InvalidStateException) {
                // Invalid state, missing libraries and a missing context map to codes outside the
                // MSC_ERR_ family.
                code = MscErrorCode.NOT_EXECUTED;
            } else if (ex instanceof LibrariesNotFoundError) {
                code = MscErrorCode.LIBS_NOT_FOUND;
            } else if (ex instanceof NoContextException) {
                code = MscErrorCode.NO_CONTEXT_SET;
            } else if (ex instanceof ParameterNotSetException) {
                code = MscErrorCode.MSC_ERR_PARAMETER_NOT_SET;
            } else if (ex instanceof UnknownError) {
                code = MscErrorCode.MSC_ERR_UNKNOWN;
            } else if (ex instanceof InvalidOperationException) {
                code = MscErrorCode.MSC_ERR_INVALID_OPERATION;
            } else if (ex instanceof IncompatibleApiVersionException) {
                code = MscErrorCode.MSC_ERR_INCOMPATIBLE_API_VERSION;
            } else if (ex instanceof WrongParameterTypeError) {
                code = MscErrorCode.MSC_ERR_PARAMETER_WRONG_TYPE;
            } else if (ex instanceof SubprofileUnavailableException) {
                code = MscErrorCode.MSC_ERR_SUBPROFILENOTAVAILABLE;
            } else {
                // A CaptureException subtype not listed above is reported as the generic UNKNOWN,
                // which is distinct from the MSC_ERR_UNKNOWN used for UnknownError.
                code = MscErrorCode.UNKNOWN;
            }

            // Only the error code is passed on; the exception object and its message are not.
            callback.onError(code);
        } else {
            // A non-capture exception reaches the caller of onError unchanged, even when checked,
            // and the callback gets no error from this call.
            throw rethrow(e);
        }
    }

    @Override
    public void onComplete() {
        callback.onComplete();
    }

    /** Throws a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast a no-op, so the same throwable is thrown without a throws
        // clause.
        throw (T) thrown;
    }
}
