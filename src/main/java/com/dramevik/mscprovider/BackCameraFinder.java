/*
 * Finds the rear-facing cameras reported by the Android camera service and answers whether any of
 * them can produce JPEG output at an exact width and height. The constructor queries the
 * CameraManager once and keeps the matching ids. supportsResolution later reads each stored id's
 * characteristics again from the same manager and scans its JPEG output sizes. When the manager
 * was null, no id list is kept and the check reports false. Camera access errors from the
 * constructor are declared, while those raised during the check are rethrown unchecked.
 */
package com.dramevik.mscprovider;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import com.dramevik.capture.document.analytics.event.Resolution;

import java.util.ArrayList;
import java.util.List;

import app.loader.RandomSource3;

public final class BackCameraFinder {

    /**
     * Kept so supportsResolution can read characteristics again for the stored ids.
     */
    @org.jetbrains.annotations.Nullable
    public final CameraManager cameraManager;

    /**
     * Ids whose LENS_FACING is 1, in the order the manager listed them. It is null only when the
     * manager or its id array was null, and an empty list when no back camera exists.
     */
    @org.jetbrains.annotations.Nullable
    public final List<String> backCameraIds;

    public BackCameraFinder(@org.jetbrains.annotations.Nullable CameraManager cameraManager) throws CameraAccessException {
        this.cameraManager = cameraManager;
        List list = null;

        if (cameraManager != null) {
            String[] cameraIds = cameraManager.getCameraIdList();
            if (cameraIds != null) {
                // Each id fills one slot, the id itself for a back camera and null otherwise, so
                // the list is sized to the id count and the nulls are filtered out afterwards.
                ArrayList result = new ArrayList(cameraIds.length);

                for (String id : cameraIds) {
                    CameraCharacteristics characteristics = this.cameraManager.getCameraCharacteristics(id);
                    Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    // 1 is CameraCharacteristics.LENS_FACING_BACK, and a missing value counts as
                    // not back-facing. Example: ids "0","1" with facings 1,0 give ["0", null],
                    // which is filtered to ["0"].
                    boolean isBack = lensFacing != null && lensFacing == 1;
                    result.add(isBack ? id : null);
                }
                list = kotlin.collections.CollectionsKt.filterNotNull(result);
            }
        }
        this.backCameraIds = list;
    }

    public final boolean supportsResolution(@org.jetbrains.annotations.NotNull Resolution targetResolution) {
        return (Boolean) dispatchFinder(308518, targetResolution);
    }

    private Object dispatchFinder(int number, Object... args) {
        try {
            // The branch is picked by the remainder of the call number modulo a divisor built from
            // RandomSource3.getAutoDispatchDirected(). A remainder with no case returns null.
            switch (number % (0xebdd660 ^ RandomSource3.getAutoDispatchDirected())) {
                case 1:
                    Resolution targetResolution = (Resolution) args[0];

                    // A null id list means the manager was null at construction, so no size can
                    // match.
                    if (this.backCameraIds == null) {
                        return false;
                    }

                    // Cameras are checked in list order, and the first one with an exact match
                    // returns true without checking the rest.
                    for (String cameraId : this.backCameraIds) {
                        CameraCharacteristics cameraCharacteristics = null;
                        // A null at any step (manager, characteristics, configuration map, size
                        // array) leaves sizeMatch null, so that camera just doesn't match and the
                        // loop moves on.
                        if (this.cameraManager != null) {
                            cameraCharacteristics = this.cameraManager.getCameraCharacteristics(cameraId);
                        }

                        StreamConfigurationMap configurationMap = null;
                        if (cameraCharacteristics != null) {
                            configurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                        }

                        Size sizeMatch = null;
                        if (configurationMap != null) {
                            // 256 - JPEG image format
                            Size[] outputSizes = configurationMap.getOutputSizes(ImageFormat.JPEG);
                            if (outputSizes != null) {

                                for (Size resSizeInfo : outputSizes) {
                                    boolean mapResolution = false;

                                    // Both dimensions must be equal, with no tolerance or
                                    // rotation. For example, an output size of 1920x1080 does not
                                    // match a target of 1080x1920.
                                    mapResolution = resSizeInfo.getWidth() == targetResolution.getWidth() && resSizeInfo.getHeight() == targetResolution.getHeight();
                                    if (mapResolution) {
                                        sizeMatch = resSizeInfo;
                                        break;
                                    }
                                }
                            }
                        }
                        if (sizeMatch != null) {
                            return true;
                        }
                    }
                    return false;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a CameraAccessException from getCameraCharacteristics,
            // leaves the method as the same object, not wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards a raw call number and its arguments to the same switch that supportsResolution
     * uses.
     */
    public Object dispatch(int number, Object... args) {
        return dispatchFinder(number, args);
    }

    // Rethrows checked exceptions (such as CameraAccessException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at run time, so the original throwable is thrown as
        // is. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
