/*
 * Wraps Android runtime permission checks and requests around one permission and request code
 * supplied by subclasses through getPermission and getRequestCode. requestPermission asks the
 * system only when the permission is missing, and the activity's result callback should be
 * forwarded to onRequestPermissionsResult, which reports grant or denial through the supplied
 * function.
 */
package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import app.integrity.StringConcat;

import app.camera.permission.PermissionHandler;

import kotlin.collections.ArraysKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;

/**
 * Helper class for general permission handling.
 */
public abstract class PermissionHelper implements PermissionHandler {
    @NonNull
    public final Activity activity;

    public PermissionHelper(@NonNull final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isGranted() {
        return ContextCompat.checkSelfPermission(activity, getPermission()) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public final boolean shouldShowRationale() {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, getPermission());
    }

    @Override
    public final void requestPermission() {
        // When the permission is already granted no request is sent, so no result callback follows
        // and onResult is never invoked.
        if (!isGranted()) {
            ActivityCompat.requestPermissions(activity, new String [] { getPermission() }, getRequestCode());
        }
    }

    @Override
    public final void onRequestPermissionsResult(
            final int requestCode,
            @NonNull final String[] permissions,
            @NonNull final int[] grantResults,
            @NonNull final Function1<? super Boolean, Unit> onResult) {
        // Results carrying another request code are ignored without calling onResult.
        if (getRequestCode() == requestCode) {
            // An index of -1, such as for an empty permissions array, reports false instead of
            // reading grantResults.
            final int index = ArraysKt.indexOf(permissions, getPermission());
            onResult.invoke(
                index >= 0
                ? Boolean.valueOf(grantResults[index] == PackageManager.PERMISSION_GRANTED)
                : Boolean.FALSE
            );
        }
    }

    @NonNull
    @Override
    public final String toString() {
        // The grant state is checked anew on each call, so the text reflects the current
        // permission status.
        return StringConcat.concat(
            "\"",
            getPermission(),
            "\" - ",
            isGranted() ? "GRANTED" : "NOT GRANTED"
        );
    }
}
