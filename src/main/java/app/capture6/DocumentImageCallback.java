/*
 * Engine callback that turns the current document frame into an ImageFrame with quality data and
 * stores it as the session's currentScan. It prefers an encoded buffer parameter, decoded to
 * RGB24, and falls back to converting a raw engine image when that buffer is absent. It then reads
 * position, blur, framing, glare and a quality-level code from the engine and updates the
 * session's scan state. When the quality rating is not NOMINAL and all four indicators are
 * available, it also builds quality indicators on the session. An exception in this path records
 * BAD_CAPTURE_DOCUMENT and posts a DocumentFailure.
 */
package app.capture6;

import morpho.rt.imageconvert.RotationType;
import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.models.RTBuffer;
import morpho.urt.msc.models.RTImage;
import morpho.urt.msc.mscengine.MSCEngine;

import image.convert.ImageConverter;
import imaging.ImageBuffer;
import imaging.ImageFormat;
import app.loader.RandomSource3;
import quality.BlurIndicator;
import app.quality.CaptureConfig;
import quality.CaptureFailure;
import app.quality.CaptureStatus;
import app.quality.DocumentImageQualityIndicators;
import app.quality.DocumentType;
import quality.FramingIndicator;
import quality.GlareIndicator;
import quality.PositionIndicator;
import app.quality.QualityLevel;
import app.quality.QualityRating;
import app.vision.ImageFrame;

public final class DocumentImageCallback implements MSCCallback {

    public final DocumentCaptureHandler session;

    public DocumentImageCallback(DocumentCaptureHandler session) {
        super();
        this.session = session;
    }


    @Override
    public final void Callback() {
        this.uJ(860559);
    }

    @Override
    public Object uJ(final int flyweight, final Object... arguments) {
        DocumentImageCallback self = this;
        switch (flyweight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451:
                if(self.session.isCapturing()) {
                    if(MSCEngine.getInstance() != null) {
                        // Stays null when neither a buffer nor an image is available; in that case
                        // nothing is stored and no failure is posted.
                        ImageBuffer imageBuffer = null;
                        ImageFormat format = ImageFormat.RGB24;
                        // The encoded buffer takes priority; the raw image is read only when this
                        // returns null.
                        RTBuffer buffer = MSCEngine.getInstance().GetBufferParameter(197896);
                        // This catch covers image conversion, parameter reads and frame building.
                        // Failures in the quality level and the indicators are caught by their own
                        // inner handlers instead and go unreported.
                        try {
                            if (buffer == null) {
                                RTImage image = MSCEngine.getInstance().GetImageParameter(197894);
                                if(image != null) {
                                    // The raw image's colour space, size, stride and DPI are
                                    // passed to the converter unchanged.
                                    imageBuffer = ImageConverter.toRawImage(image.getData().getData(),
                                            image.getColorSpace(),
                                            image.getWidth(),
                                            image.getHeight(),
                                            image.getStride(),
                                            image.getResolutionDPI());
                                } else {
                                    imageBuffer = null;
                                }
                            } else {
                                // Decodes to RGB24 and lets the converter choose the rotation
                                // automatically.
                                imageBuffer = ImageConverter.decodeToRaw(buffer.getData(), format, RotationType.LI_R_AUTO);
                            }
                            if (imageBuffer != null) {
                                int positionValue = MSCEngine.getInstance().GetInt32Parameter(213016);
                                // The session converts the raw position reading into a capture
                                // status before the other readings are taken.
                                CaptureStatus captureStatus = DocumentCaptureHandler.convertMode(self.session, positionValue);
                                int blurValue = MSCEngine.getInstance().GetInt32Parameter(213015);
                                int framingValue = MSCEngine.getInstance().GetInt32Parameter(213017);
                                int glareValue = MSCEngine.getInstance().GetInt32Parameter(213031);
                                QualityRating qualityLevel = DocumentCaptureHandler.getQualityLevel(self.session);
                                // This default is kept when the engine code cannot be mapped,
                                // because any exception from fromCode or valueOf is swallowed.
                                QualityLevel priority = QualityLevel.VERY_LOW;
                                try {
                                    priority = QualityLevel.valueOf(QualityLevel.fromCode(MSCEngine.getInstance().GetInt32Parameter(213020)));
                                } catch (Exception exception) {
                                }
                                ImageFrame imageFrame = new ImageFrame(imageBuffer.getBuffer(),
                                        imageBuffer.getColorSpace(),
                                        imageBuffer.getWidth(),
                                        imageBuffer.getHeight(),
                                        imageBuffer.getStride(),
                                        imageBuffer.getResolution());
                                DocumentCaptureHandler.updateScanState(self.session, captureStatus, blurValue, framingValue, imageFrame, qualityLevel);
                                // A value of -1 from the engine marks a reading as unavailable; a
                                // single -1 among the four readings skips the indicator update.
                                boolean dataAvailable = framingValue != -1 && blurValue != -1 && positionValue != -1 && glareValue != -1;
                                // For example, with a rating other than NOMINAL and readings of 0,
                                // 1, 0 and 0, each value indexes its own enum's values(). An index
                                // outside the range throws, the exception is swallowed, and
                                // listener2 keeps its earlier value.
                                if (qualityLevel != QualityRating.NOMINAL && dataAvailable) {
                                    try {
                                        self.session.listener2 = new DocumentImageQualityIndicators(FramingIndicator.values()[framingValue],
                                                BlurIndicator.values()[blurValue],
                                                PositionIndicator.values()[positionValue],
                                                GlareIndicator.values()[glareValue]);
                                    } catch (Exception exception) {
                                        exception.getLocalizedMessage();
                                    }
                                }
                                // Every frame built here is tagged as a full document.
                                imageFrame.documentType = DocumentType.DOC_FULL;
                                imageFrame.qualityRating = qualityLevel;
                                imageFrame.qualityLevel = priority;
                                ((CaptureConfig) self.session.captureSettings).getDetectionMode();

                                // This replaces the session's previous scan; ReadyNotifier and
                                // ResultPublisher read this field.
                                self.session.currentScan = imageFrame;
                            }
                        } catch (Exception e) {
                            self.session.captureState.failureReason = CaptureFailure.BAD_CAPTURE_DOCUMENT;
                            self.session.mainHandler.post(new DocumentFailure(self));
                        }
                    }
                }
                return null;
        }
        return null;
    }
}
