/*
 * Engine callback that fetches the current finger image and maps the engine's finger index to a
 * FingerType according to the hand being scanned. It marks that finger in the scan state's
 * selected set, converts the image to an ImageBuffer and stores it in the handler's fingerImages
 * under the index. When FingerCaptureHandler.isTracing returns true, it also records a liveness
 * label for the image's location in the session builder. Nothing happens when the handler is
 * stopped or the engine returns no image.
 */
package capture;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import app.capture8.ImageConverters;
import app.capture8.ScanState;

import app.loader.RandomSource3;

import biometric.data.CaptureImage;

import capture.view.LivenessResult;

import image.convert.ImageConverter;
import imaging.ImageBuffer;
import imaging.ImageFormat;

import info.GlobalCaptureInfo;

import itemselection.FingerType;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.models.RTImage;
import morpho.urt.msc.mscengine.MSCEngine;

public final class ImageCallback implements MSCCallback {

    public final FingerCaptureHandler handler;

    @Override
    public final void Callback() {
        buildFingerImage(561391);
    }

    public ImageCallback(FingerCaptureHandler handler) {
        this.handler = handler;
    }

    private Object buildFingerImage(int i, Object... k) {
        FingerType finger;
        // Only a remainder of 451 after the keyed reduction does any work; every other remainder
        // returns null.
        int n = i % (0xebdd660 ^ RandomSource3.key());
        switch (n) {
            case 451:


                if (this.handler.isStopped()) {
                    return null;
                }
                RTImage image = MSCEngine.getInstance().GetImageParameter(197894);
                if (image == null) {
                    return null;
                }


                int fingerIndex = MSCEngine.getInstance().GetInt32Parameter(204818);
                ScanState state = this.handler.fingerState.handler;
                Set<FingerType> fingers = state.selected;
                // finger indices run from the thumb side outward, so the order flips between hands
                switch (state.source) {
                    case LEFT:

                        // For the left hand, index 0 maps to INDEX up through 3 to LITTLE. Any
                        // index outside 0 to 3 throws.
                        switch (fingerIndex) {
                            case 0:
                                finger = FingerType.INDEX;
                                break;
                            case 1:
                                finger = FingerType.MIDDLE;
                                break;
                            case 2:
                                finger = FingerType.RING;
                                break;
                            case 3:
                                finger = FingerType.LITTLE;
                                break;
                            default:
                                throw new IllegalArgumentException("Wrong finger index");
                        }

                        break;
                    case RIGHT:
                        // The right hand reverses the mapping; for example index 1 gives RING.
                        switch (fingerIndex) {
                            case 0:
                                finger = FingerType.LITTLE;
                                break;
                            case 1:
                                finger = FingerType.RING;
                                break;
                            case 2:
                                finger = FingerType.MIDDLE;
                                break;
                            case 3:
                                finger = FingerType.INDEX;
                                break;
                            default:
                                throw new IllegalArgumentException("Wrong finger index");
                        }

                        break;
                    // Any other source throws, so finger is always assigned before it is added.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Added before the conversion, so a finger is marked selected even when no image
                // is stored for it.
                fingers.add(finger);

                int GetInt32Parameter = MSCEngine.getInstance().GetInt32Parameter(197895);
                int locationCode = MSCEngine.getInstance().GetInt32Parameter(197892);
                BiometricLocation location;
                // An unrecognised location code falls back to FINGER_UNKNOWN instead of aborting
                // the callback.
                try {
                    location = BiometricLocation.getBiometricLocationFromMSC(locationCode);
                } catch (Exception unused) {
                    location = BiometricLocation.FINGER_UNKNOWN;
                }
                ImageFormat fromColorSpaceCode = ImageConverter.fromColorSpaceCode(image.getColorSpace());
                ImageBuffer rawImage;
                // If conversion throws, the engine's bytes are wrapped unconverted with the
                // engine's format, size, stride and resolution.
                try {
                    rawImage = ImageConverter.toRawImage(image.getData().getData(), image.getColorSpace(), image.getWidth(), image.getHeight(), image.getStride(), image.getResolutionDPI());
                } catch (Exception unused2) {
                    rawImage = ImageConverters.wrapImage(fromColorSpaceCode, image.getWidth(), image.getHeight(), image.getStride(), image.getResolutionDPI());
                    rawImage.setBuffer(image.getData().getData());
                }
                // toRawImage may return null, and in that case nothing is stored.
                if (rawImage != null) {
                    CaptureImage captureImage = new CaptureImage(location, BiometricModality.FRICTION_RIDGE, rawImage);
                    captureImage.setIndex(GetInt32Parameter);
                    // Keyed by finger index, so a repeated index replaces the earlier image.
                    this.handler.fingerImages.put(fingerIndex, captureImage);
                    if (FingerCaptureHandler.isTracing(this.handler)) {
                        int GetInt32Parameter2 = MSCEngine.getInstance().GetInt32Parameter(204812);
                        // Keyed by location name, so two images with the same location share one
                        // entry and the later label wins.
                        this.handler.captureSession.livenessInfoMapping.put(captureImage.getBiometricLocation().name(), new GlobalCaptureInfo(LivenessResult.Companion.fromCode(GetInt32Parameter2).getLabel()));
                    }
                }

                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... k) {
        return buildFingerImage(i, k);
    }
}
