/*
 * Runnable that sets the owning CameraPreview's surface holder to a fixed size equal to that
 * preview's current preview size, and does nothing while the holder is null.
 */
package com.microblink.secured;

public final class SurfaceSizeUpdater implements Runnable {

    public SurfaceSizeUpdater(CameraPreview owner) {
        this.owner = owner;
    }

    public final CameraPreview owner;

    @Override
    public final void run() {
        CameraPreview owner = this.owner;
        if (CameraPreview.getHolder(owner) != null) {
            CameraPreview.getHolder(owner).setFixedSize(CameraPreview.getPreviewSize(owner).getWidth(), CameraPreview.getPreviewSize(owner).getHeight());
        }
    }
}
