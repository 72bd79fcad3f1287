// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.secured;

import android.util.Size;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

/**
 * The camera's preview surface: its holder, once the surface exists, and the preview size that
 * SurfaceSizeUpdater gives the surface. No camera here sets either.
 */
public class CameraPreview {
    @Nullable
    public SurfaceHolder holder;
    @Nullable
    public Size previewSize;

    @Nullable
    public static SurfaceHolder getHolder(CameraPreview preview) {
        return preview.holder;
    }

    @Nullable
    public static Size getPreviewSize(CameraPreview preview) {
        return preview.previewSize;
    }
}
