package capture;

import app.camera3.CameraPreviewUnavailable;

import app.capture8.CameraPreviewException;
import app.capture8.Contracts;
import app.capture8.ParameterSetter;

import errors.CaptureException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import app.loader.RandomSource3;

import org.jetbrains.annotations.NotNull;

import capture.view.CaptureListener;

/**
 * Receives the outcome of a suspended step and, when it succeeded, starts the capture session. On
 * success it applies each configured camera parameter to the engine source, starts the session,
 * marks the handler as previewing, refreshes the overlay and tells the listener capture has
 * started. If the outcome is a failure, the listener instead gets a CameraPreviewException
 * followed by a CameraPreviewUnavailable result, and previewing stays unset.
 */
public final class SessionContinuation implements Continuation<Unit> {
    public final CaptureHandler2 handler;
    public final CaptureListener listener;

    public SessionContinuation(CaptureHandler2 handler, CaptureListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @NotNull @Override public CoroutineContext getContext() {
        // getContext goes through the same selector switch and expects it to yield the default
        // dispatcher.
        return (CoroutineContext) this.resumeSession(603177);
    }

    @Override public void resumeWith(@NotNull final Object input) {
        this.resumeSession(316314, input);
    }

    public Object dispatch(int selector, Object... args) {
        return this.resumeSession(selector, args);
    }

    private Object resumeSession(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {

            case 4841: {
                return Dispatchers.getDefault();
            }
            case 7797: {
                final Object input = args[0];
                // Kotlin represents a failed Result as a Result.Failure instance, and any other
                // value is treated as success.
                final boolean failed = input instanceof Result.Failure;
                CaptureHandler2.getTag();

                if (!failed) {
                    final CaptureHandler2 owner = handler;
                    // Parameters are applied before the session starts, in list order, each
                    // through the engine source cast to ParameterSetter.
                    for (Contracts.Listener target : owner.config.cameraParameters) {
                        ((ParameterSetter) owner.engineSource).setParameter(target);
                    }

                    try {
                        // A capture exception from starting the session is reported to the
                        // listener as a preview error, and the handler is not marked as
                        // previewing.
                        owner.startSession(328449);
                    } catch (CaptureException ignored) {
                        listener.onError2(new CameraPreviewException());
                        listener.onResult(CameraPreviewUnavailable.INSTANCE);
                        break;
                    }

                    handler.previewing = true;
                    handler.refreshOverlay();
                    listener.onCaptureStarted();
                    break;
                }

                final Throwable error = ((Result.Failure) input).exception;
                // This is the same reporting pair used when starting the session throws, so the
                // listener sees both kinds of failure alike.
                listener.onError2(new CameraPreviewException());
                listener.onResult(CameraPreviewUnavailable.INSTANCE);
                break;
            }
            default: return null;

        }
        return null;
    }
}
