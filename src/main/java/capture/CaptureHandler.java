/*
 * Defines the contract for a capture handler. Callers attach a listener, overlay, torch and
 * camera, move the camera through preparation, preview start and stop, release and destruction,
 * and read its status, or route a call through the selector-based dispatch.
 */
package capture;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureHandlerStatus;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch;

import capture.view.CaptureListener;

public interface CaptureHandler {
    void setListener(CaptureListener listener);
    void setOverlay(Overlay overlay);
    void setTorch(Torch torch);
    void setCamera(Camera camera);
    void prepare();
    void destroy();
    void startPreview();
    void release();
    void stopPreview();
    CaptureHandlerStatus getStatus();
    Object dispatch(int selector, Object... args);
}
