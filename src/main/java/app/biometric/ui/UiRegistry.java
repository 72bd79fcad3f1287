/*
 * Holds shared instances that are built once in the static initializer, when the class is first
 * used. They include a listener for remote results and updates whose cases only unpack their
 * arguments. registry maps a selector remainder of 2 to the SecurityChecker and returns null for
 * everything else. getListenerHolder returns registry's answer for 411358, cast to
 * CaptureCallback.
 */
package app.biometric.ui;

import app.integrity.SecurityChecker;
import app.integrity.AppInitHelper;

import androidx.constraintlayout.core.state.l_2;
import androidx.constraintlayout.core.state.m_2;

import androidx.annotation.NonNull;

import app.document3.ScannedDocument;
import app.document3.SealedBase;

import app.session.CancellableTask;

import app.usecase.CaptureCallback;
import app.usecase.RemoteListener;

import java.util.List;

import app.loader.RandomSource3;

public final class UiRegistry {
    public static final int VERSION_CODE;

    @NonNull
    public static final PropertyListener propertyListener;

    @NonNull
    public static final StateListener stateListener;

    @NonNull
    public static final l_2 layoutState;

    @NonNull
    public static final m_2 motionState;

    @NonNull
    public static final SecurityChecker sizeState;

    @NonNull
    public static final AppInitHelper transitionState;

    @NonNull
    public static final RemoteListener listenerHolder;

    static {
        // Assigning this here keeps the field from being a constant, so reads from
        // PropertyListener and StateListener trigger this whole block.
        VERSION_CODE = 0;
        propertyListener = new PropertyListener();
        stateListener = new StateListener();
        layoutState = new l_2();
        motionState = new m_2();
        sizeState = new SecurityChecker();
        transitionState = new AppInitHelper();
        listenerHolder = new RemoteListener() {
            private Object handleRemote(int selector, Object... args) {
                // Both handled cases cast their arguments and then fall through to return null, so
                // a wrong argument type shows up as a ClassCastException.
                switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
                    case 2202: {
                        List remoteResults = (List) args[0];
                        CancellableTask task = (CancellableTask) args[1];
                        break;
                    }
                    case 2812: {
                        SealedBase message = (SealedBase) args[0];
                        break;
                    }
                    default: {
                        return null;
                    }
                }

                return null;
            }

            @Override
            public final void onRemoteResults(@NonNull List<ScannedDocument> remoteResults, @NonNull CancellableTask task) {
                // The list and task travel as two varargs elements, matching args[0] and args[1]
                // in case 2202.
                handleRemote(665981, remoteResults, task);
            }

            @Override
            public final void onRemoteUpdate(@NonNull SealedBase message) {
                handleRemote(675940, message);
            }

            @Override
            public Object dispatch(int selector, Object... args) {
                return handleRemote(selector, args);
            }
        };
    }

    @NonNull
    public static final CaptureCallback getListenerHolder() {
        // A null from registry casts without error. A non-null result must be a CaptureCallback,
        // or the cast throws.
        return (CaptureCallback) registry(411358);
    }

    public static Object registry(int selector, Object... args) {
        // Being public and static, registry can be called by any code with any selector.
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2: {
                return sizeState;
            }
            default: {
                return null;
            }
        }
    }
}
