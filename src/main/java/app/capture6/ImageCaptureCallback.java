package app.capture6;

import com.dramevik.fentavik.analytics.Result;

import java.util.ArrayList;
import java.util.Calendar;

import imaging.ImageBuffer;

import app.capture8.DocumentCaptureData;
import app.capture8.DocumentUserComment;
import app.quality.CaptureConfig;
import app.quality.QualityRating;
import app.quality.CaptureStatus;
import app.quality.DetectionMode;
import app.quality.DocumentType;
import app.quality.QualityLevel;
import quality.CaptureFailure;
import app.vision.ImageFrame;
import app.vision.RegionBounds;

import image.convert.ImageConverter;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.models.RTImage;
import morpho.urt.msc.mscengine.MSCEngine;

/**
 * MSC callback that handles MSC engine image capture events.
 * <p>
 * Responsibilities:
 * - Read image parameters from MSCEngine.
 * - Convert the provided RT image into an ImageFrame for consumers.
 * - Build the capture metadata for the session.
 * - Depending on current {@link DetectionMode} either:
 * DISABLE: store the detected region bounds if not yet present
 * ENABLE: perform full image conversion, attach metadata, and deliver
 */
public final class ImageCaptureCallback implements MSCCallback {
    public final DocumentCaptureHandler session;

    public ImageCaptureCallback(DocumentCaptureHandler session) {
        this.session = session;
    }

    /**
     * Invoked by MSC when an image has been captured.
     * <p>
     * Workflow:
     * 1. Read document type and text label from engine (safe defaults on error).
     * 2. Build the capture metadata from device info and the capture snapshot.
     * 3. Read detection/config mode.
     * 4. In DISABLE mode: read polygon coordinates and create RegionBounds;
     * store them in the detected regions list unless already present.
     * 5. In ENABLE mode: read RTImage bytes, convert to ImageBuffer,
     * read orientation/overlay levels, update ImageFrame,
     * attach metadata and post to main thread for listeners.
     * 6. On exception in either mode, mark capture as failed and post failure.
     */
    @Override
    public final void Callback() {
        // Ignores images that arrive once capture is no longer active or the engine is gone.
        if (!session.isCapturing() || MSCEngine.getInstance() == null) {
            return;
        }
        // Read document type code and text label from engine parameters.
        int code = MSCEngine.getInstance().GetInt32Parameter(197892);
        String text = MSCEngine.getInstance().GetStringParameter(212993);
        DocumentType type;
        try {
            // Unknown or failing codes map to UNKNOWN so the region or frame can still be built.
            type = DocumentType.valueOf(
                    DocumentType.fromCode(code).name()
            );
        } catch (Exception e) {
            type = DocumentType.UNKNOWN;
        }

        try {
            DocumentCaptureData snapshot = session.captureState.info.build();
            // Rebuilt on every image event, so the latest snapshot and timestamp replace earlier
            // metadata; CaptureCompleteCallback copies this onto the scan.
            session.captureSession = new DocumentUserComment(
                    session.fileManager.getInfo(),
                    session.fileManager.deviceInfo(),
                    Calendar.getInstance().getTime(),
                    snapshot.getStillShoot(),
                    Result.SUCCESS,
                    snapshot.getCaptureMode(),
                    snapshot.getCaptureDuration(),
                    snapshot.getAttemptGroupUuid(),
                    snapshot.getAttemptNumber(),
                    snapshot.getDatFiles()

            );
            DetectionMode mode = ((CaptureConfig) session.captureSettings).getDetectionMode();
            switch (mode) {
                // DISABLE stores only the corner points; no image is read or delivered.
                case DISABLE: {
                    // Document corner points.
                    float p1x = (float) MSCEngine.getInstance().GetDoubleParameter(213005);
                    float p1y = (float) MSCEngine.getInstance().GetDoubleParameter(213006);
                    float p2x = (float) MSCEngine.getInstance().GetDoubleParameter(213007);
                    float p2y = (float) MSCEngine.getInstance().GetDoubleParameter(213008);
                    float p3x = (float) MSCEngine.getInstance().GetDoubleParameter(213009);
                    float p3y = (float) MSCEngine.getInstance().GetDoubleParameter(213010);
                    float p4x = (float) MSCEngine.getInstance().GetDoubleParameter(213011);
                    float p4y = (float) MSCEngine.getInstance().GetDoubleParameter(213012);
                    // State and index are -1 here because this path does not read them, unlike
                    // RegionDetectionCallback.
                    RegionBounds region = new RegionBounds(type, p1x, p1y, p2x, p2y,
                            p3x, p3y, p4x, p4y, -1, -1);
                    ArrayList<RegionBounds> list = session.detectedRegions;
                    // A null list is skipped silently; the contains check keeps repeated identical
                    // regions from piling up.
                    if (list != null && !list.contains(region)) {
                        session.detectedRegions.add(region);
                    }
                    break;
                }
                case ENABLE: {
                    RTImage rtImage = MSCEngine.getInstance()
                            .GetImageParameter(212995);
                    // Thrown on purpose so the outer catch reports a bad document image instead of
                    // delivering nothing.
                    if (rtImage == null) {
                        throw new NullPointerException("rtImage is null");

                    }
                    ImageBuffer rawImage =
                            ImageConverter.toRawImage(
                                    rtImage.getData().getData(),
                                    rtImage.getColorSpace(),
                                    rtImage.getWidth(),
                                    rtImage.getHeight(),
                                    rtImage.getStride(),
                                    rtImage.getResolutionDPI()
                            );


                    int orientationCode = MSCEngine.getInstance().GetInt32Parameter(213016);
                    CaptureStatus orientation = DocumentCaptureHandler.convertMode(session, orientationCode);

                    int overlayValue = MSCEngine.getInstance().GetInt32Parameter(213015);
                    int overlaySideValue = MSCEngine.getInstance().GetInt32Parameter(213017);

                    // A null conversion result delivers nothing and raises no error.
                    if (rawImage != null) {
                        QualityLevel quality;
                        try {
                            quality = QualityLevel.valueOf(
                                    QualityLevel.fromCode(
                                            MSCEngine.getInstance().GetInt32Parameter(213020)
                                    )
                            );
                        } catch (Exception e) {
                            // Quality lookup failure falls back to VERY_LOW rather than failing
                            // the whole image.
                            quality = QualityLevel.VERY_LOW;
                        }
                        ImageFrame result = new ImageFrame(rawImage.getBuffer(), rawImage.getColorSpace(), rawImage.getWidth(), rawImage.getHeight(), rawImage.getStride(), rawImage.getResolution());

                        QualityRating publishScan = DocumentCaptureHandler.getQualityLevel(session);

                        // Scan state is updated before the frame is labelled and posted, so
                        // listeners see it together with the frame.
                        DocumentCaptureHandler.updateScanState(session, orientation, overlayValue, overlaySideValue, result, publishScan);

                        result.comment = session.captureSession;
                        result.name = text;
                        result.documentType = type;
                        result.qualityLevel = quality;

                        session.mainHandler.post(
                                new ResultNotifyTask(this
                                        , result, text)
                        );
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in either mode, including the conversion and parameter reads, ends up
            // here and is reported once on the main thread.
            session.captureState.failureReason = CaptureFailure.BAD_CAPTURE_DOCUMENT_IMAGE;
            session.mainHandler.post(
                    new CaptureFailureTask(this)
            );
        }

    }

    /**
     * Runnable executed on the main thread to report that an image capture failed
     * while attempting to create or process the image data.
     */
    public static final class CaptureFailureTask implements Runnable {
        public final ImageCaptureCallback owner;

        public CaptureFailureTask(ImageCaptureCallback owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            if (owner.session.errorListener != null && !owner.session.isStopped()) {
                owner.session.errorListener.notifyFailure(CaptureFailure.BAD_CAPTURE_DOCUMENT_IMAGE);
                owner.session.errorListener.onCaptureFailed(
                        CaptureFailure.BAD_CAPTURE_DOCUMENT_IMAGE, null
                );
            }
        }
    }

}
