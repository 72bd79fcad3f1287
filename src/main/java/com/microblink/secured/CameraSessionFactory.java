/*
 * Declares a factory that builds a non-null CameraHandle from a context, an open legacy Camera and
 * a CameraConfig.
 */
package com.microblink.secured;

import android.content.Context;
import android.hardware.Camera;

import com.microblink.hardware.camera.CameraConfig;

import androidx.annotation.NonNull;

public interface CameraSessionFactory {

    @NonNull
    CameraHandle create(@NonNull Context context, @NonNull Camera camera, @NonNull CameraConfig config);
}
