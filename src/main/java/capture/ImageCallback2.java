package capture;

import android.os.Handler;

import biometric.data.CaptureImage;
import biometric.data.FingerItem;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.dramevik.fentavik.analytics.event.FingerBox;
import com.dramevik.fentavik.analytics.event.MscFingerBox;
import com.dramevik.fentavik.analytics.event.MscFingers;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import image.convert.ImageConverter;

import app.capture8.FingerCaptureDataBuilder;
import app.capture8.FingerOrder;
import app.capture8.ImageConverters;
import app.capture8.ScanState;

import errors.CaptureException;

import imaging.ImageBuffer;
import imaging.ImageFormat;

import itemselection.FingerType;
import itemselection.HandSide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import app.loader.RandomSource3;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.models.RTImage;
import morpho.urt.msc.mscengine.MSCEngine;

/**
 * Handles the engine's image callback. It reads a hand code, a whole-hand image and an image index
 * from the engine and converts the image into an ImageBuffer. It then labels the per-finger images
 * the handler already holds with locations chosen by capture mode and hand side. The hand image is
 * appended to the handler's bufferList. Finger tracking boxes and a calibration flag parsed from
 * engine JSON are stored in captureSession. A missing image, or more images than labelled fingers,
 * instead leads to a failure task posted through mainHandler.
 */
public final class ImageCallback2 implements MSCCallback {
    public final FingerCaptureHandler handler;

    public ImageCallback2(FingerCaptureHandler handler) {
        this.handler = handler;
    }

    @Override public void Callback() {
        this.processCapturedImage(131337);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.processCapturedImage(selector, args);
    }

    private Object processCapturedImage(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451: {
                // A stopped handler ignores the callback entirely, and no engine parameter is
                // read.
                if (!handler.isStopped()) {
                    // All three parameters are read before any branching, so the hand code is
                    // available both to the missing-image report and to locating the image.
                    final int handCode = MSCEngine.getInstance().GetInt32Parameter(197892);
                    final RTImage image = MSCEngine.getInstance().GetImageParameter(197894);
                    final int imageIndex = MSCEngine.getInstance().GetInt32Parameter(197895);
                    Handler mainHandler;
                    Runnable task;
                    // With no image, authentication mode returns silently. Other modes report the
                    // hand code through a BadHandCodeTask.
                    if (image == null) {
                        if (handler.captureMode == BioCaptureMode.AUTHENTICATION) {
                            return null;
                        }
                        mainHandler = handler.mainHandler;
                        task = new BadHandCodeTask(this, handCode);
                    } else {
                        // The format is worked out up front because the fallback path needs it
                        // when direct conversion throws.
                        ImageFormat imageFormat = ImageConverter.fromColorSpaceCode(image.getColorSpace());
                        ImageBuffer imageBuffer;
                        try {
                            // Direct conversion uses the engine's raw bytes together with colour
                            // space, width, height, stride and resolution.
                            imageBuffer = ImageConverter.toRawImage(image.getData().getData(),
                                    image.getColorSpace(),
                                    image.getWidth(),
                                    image.getHeight(),
                                    image.getStride(),
                                    image.getResolutionDPI());
                        } catch (Exception e) {
                            // If conversion throws, a buffer of the same geometry is created in
                            // the detected format, and the engine bytes are set on it unconverted.
                            imageBuffer = ImageConverters.wrapImage(imageFormat,
                                    image.getWidth(),
                                    image.getHeight(),
                                    image.getStride(),
                                    image.getResolutionDPI());
                            imageBuffer.setBuffer(image.getData().getData());
                        }
                        BiometricLocation handLocation;
                        // A hand code that the lookup rejects by throwing becomes HAND_UNKNOWN
                        // rather than ending the callback.
                        try {
                            handLocation = BiometricLocation.getBiometricLocationFromMSC(handCode);
                        } catch (Exception e) {
                            handLocation = BiometricLocation.HAND_UNKNOWN;
                        }
                        // The hand image keeps the engine's image index. Its location is replaced
                        // below by the hand side.
                        CaptureImage captureImage = new CaptureImage(handLocation, BiometricModality.FRICTION_RIDGE, imageBuffer);
                        captureImage.setIndex(imageIndex);
                        try {
                            // Snapshots the handler's per-finger images in the order values()
                            // returns them. That order decides which finger each image is labelled
                            // as.
                            ArrayList<CaptureImage> images = new ArrayList<CaptureImage>(handler.fingerImages.values());
                            // bufferList holds the snapshot before any mode handling. In modes
                            // other than FINGERS and THUMB, it is this list that receives the hand
                            // image below.
                            handler.bufferList = images;

                            final BioCaptureMode captureMode = handler.captureMode;

                            if (captureMode == BioCaptureMode.FINGERS) {
                                final ScanState settings = handler.fingerState.handler;
                                List<FingerType> fingerOrder;
                                // A LEFT source walks forwardFingers and a RIGHT source walks
                                // reverseFingers. Any other source throws.
                                switch (settings.source) {
                                    case LEFT: fingerOrder = FingerOrder.forwardFingers; break;
                                    case RIGHT: fingerOrder = FingerOrder.reverseFingers; break;
                                    default: throw new NoWhenBranchMatchedException();
                                }
                                final List<FingerType> targetFingers = settings.target.toList();
                                // Keeps the fingers of the chosen order that are also targeted, in
                                // the order list's sequence, capped at the number selected. For
                                // example, with an order list of INDEX, MIDDLE, RING, LITTLE,
                                // targets RING and MIDDLE, and two selections, the result is
                                // MIDDLE, RING.
                                final List<FingerType> remainingFingers =
                                        CollectionsKt.take(CollectionsKt.intersect((List) fingerOrder, (List) targetFingers), settings.selected.size());

                                // The selection is emptied only after its size has capped the
                                // finger list above. Doing this step first would make that list
                                // empty.
                                settings.selected.clear();

                                // More images than labelled fingers throws, and the catch below
                                // turns that into a failure report. Fewer images is accepted and
                                // leaves the trailing fingers unused.
                                if (images.size() > remainingFingers.size()) {
                                    throw new IllegalArgumentException("Images count is not equal to registered fingers count.");
                                }
                                // Labels use fingerState's own source side, a different field from
                                // the scan state's source that chose the order above.
                                final HandSide handSide = handler.fingerState.source;
                                final Iterator iterator = images.iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    final Object item = iterator.next();
                                    final int nextIndex = index + 1;
                                    // Raises Kotlin's index overflow error should the counter wrap
                                    // to a negative value.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                    }
                                    final CaptureImage fingerItem = (CaptureImage) item;
                                    // The i-th image gets the i-th remaining finger, and the size
                                    // check above keeps this index in range.
                                    final FingerType fingerType = remainingFingers.get(index);
                                    BiometricLocation fingerLocation;
                                    // Side and finger type map onto one of eight finger locations.
                                    // Any other side or finger type throws
                                    // NoWhenBranchMatchedException, which is not an
                                    // IllegalArgumentException and so escapes the catch below.
                                    switch (handSide) {
                                        case LEFT: switch (fingerType) {
                                            case INDEX: fingerLocation = BiometricLocation.FINGER_LEFT_INDEX; break;
                                            case MIDDLE: fingerLocation = BiometricLocation.FINGER_LEFT_MIDDLE; break;
                                            case RING: fingerLocation = BiometricLocation.FINGER_LEFT_RING; break;
                                            case LITTLE: fingerLocation = BiometricLocation.FINGER_LEFT_LITTLE; break;
                                            default: throw new NoWhenBranchMatchedException();
                                        }; break;
                                        case RIGHT: switch (fingerType) {
                                            case INDEX: fingerLocation = BiometricLocation.FINGER_RIGHT_INDEX; break;
                                            case MIDDLE: fingerLocation = BiometricLocation.FINGER_RIGHT_MIDDLE; break;
                                            case RING: fingerLocation = BiometricLocation.FINGER_RIGHT_RING; break;
                                            case LITTLE: fingerLocation = BiometricLocation.FINGER_RIGHT_LITTLE; break;
                                            default: throw new NoWhenBranchMatchedException();
                                        }; break;
                                        default: throw new NoWhenBranchMatchedException();
                                    }
                                    fingerItem.setBiometricLocation(fingerLocation);
                                    index = nextIndex;
                                }
                                // The same list is reassigned, because the images were relabelled
                                // in place.
                                handler.bufferList = images;
                            } else if (captureMode == BioCaptureMode.THUMB) {
                                // Thumb mode copies the snapshot into a fresh list, which then
                                // replaces bufferList.
                                final ArrayList<CaptureImage> thumbList = new ArrayList<>(images);

                                // Only a lone image is labelled as the side's thumb. With zero or
                                // several images, each is marked FINGER_UNKNOWN instead.
                                if (thumbList.size() == 1) {
                                    final CaptureImage thumb = CollectionsKt.first(thumbList);
                                    final BiometricLocation thumbLocation;
                                    switch (handler.fingerState.source) {
                                        case LEFT: thumbLocation = BiometricLocation.FINGER_LEFT_THUMB; break;
                                        case RIGHT: thumbLocation = BiometricLocation.FINGER_RIGHT_THUMB; break;
                                        default: throw new NoWhenBranchMatchedException();
                                    }
                                    thumb.setBiometricLocation(thumbLocation);
                                }
                                else {
                                    for (CaptureImage thumbImage : thumbList) {
                                        thumbImage.setBiometricLocation(BiometricLocation.FINGER_UNKNOWN);
                                    }
                                }

                                handler.bufferList = thumbList;
                            }

                            // Every mode that reaches this point labels the hand image with the
                            // hand side and appends it after the finger images in whichever list
                            // bufferList now holds. Any side other than LEFT or RIGHT throws.
                            final HandSide side = handler.fingerState.source;
                            final BiometricLocation sideLocation;
                            switch (side) {
                                case LEFT: sideLocation = BiometricLocation.HAND_LEFT; break;
                                case RIGHT: sideLocation = BiometricLocation.HAND_RIGHT; break;
                                default: throw new NoWhenBranchMatchedException();
                            }
                            captureImage.setBiometricLocation(sideLocation);

                            handler.bufferList.add(captureImage);

                            final String fingersJson = MSCEngine.getInstance().GetStringParameter(204825);
                            // Finger boxes come from engine JSON that Gson parses into MscFingers.
                            final MscFingers mscFingers = new Gson().fromJson(fingersJson, MscFingers.class);
                            final FingerCaptureDataBuilder captureSession = handler.captureSession;
                            final String calibrationJson = MSCEngine.getInstance().GetStringParameter(197382);
                            // A null calibration string counts as not calibrated. Otherwise the
                            // MSCCalibFound boolean is read from the JSON object.
                            captureSession.deviceCalibrated = calibrationJson == null ? false
                                    : JsonParser.parseString(calibrationJson).getAsJsonObject().get("MSCCalibFound").getAsBoolean();
                            final FingerCaptureDataBuilder boxSession = handler.captureSession;
                            final Iterable fingerBoxes = mscFingers.getMscFingersBoxes();
                            // The list is presized to the box count, or to 10 when the boxes are
                            // not a collection.
                            final ArrayList<FingerBox> sessionBoxes = new ArrayList<FingerBox>(CollectionsKt.collectionSizeOrDefault(fingerBoxes, 10));

                            for (MscFingerBox fingerBox : (Iterable<MscFingerBox>) fingerBoxes) {
                                // Each box is read as its first five numbers, in order, to build
                                // one FingerBox. A box with fewer than five entries throws.
                                sessionBoxes.add(new FingerBox(((Number) fingerBox.getBox().get(0)).intValue(),
                                        ((Number) fingerBox.getBox().get(1)).intValue(),
                                        ((Number) fingerBox.getBox().get(2)).intValue(),
                                        ((Number) fingerBox.getBox().get(3)).intValue(),
                                        ((Number) fingerBox.getBox().get(4)).intValue()));
                            }
                            boxSession.fingerTrackingBoxes = sessionBoxes;
                            // Success returns here, so the post after the branches runs only for
                            // the missing-image and failure paths.
                            return null;
                        } catch (IllegalArgumentException e) {
                            // Any IllegalArgumentException raised in labelling or in the session
                            // updates lands here, including the image count check.
                            e.getMessage();

                            try {
                                // The capture is finished before the failure task is queued. A
                                // CaptureException from finishing is printed and does not stop the
                                // report.
                                handler.finishCapture();
                            } catch (CaptureException ex) {
                                ex.printStackTrace();
                            }
                            mainHandler = handler.mainHandler;
                            // The failure task carries the resolved hand location, or
                            // HAND_UNKNOWN.
                            task = new BadHandFailureTask(this, handLocation);
                        }
                    }
                    // This point is reached only after one of the two failure paths has set a
                    // task.
                    mainHandler.post(task);
                }
                break;
            }

            default:
                return null;
        }
        return null;
    }
}
