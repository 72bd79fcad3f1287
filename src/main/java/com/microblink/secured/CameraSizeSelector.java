/*
 * Chooses a Camera2 output size in YUV_420_888, plus a separate still-capture size and format,
 * from a camera's characteristics and the CameraSettings. configure must run first: it stores the
 * characteristics that findLargestSize reads. It then picks the output size in one of three ways:
 * the largest YUV size; a width and height from the DeviceProfile for the lens facing; or the YUV
 * size with the lowest sizeScore against a target aspect ratio and pixel count. Last, it compares
 * the largest YUV and JPEG sizes to set captureSize and format. The getters only return what the
 * last configure stored, so they give null or 0 before it.
 */
package com.microblink.secured;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.microblink.hardware.camera.CameraResolution;
import com.microblink.hardware.camera.CameraSettings;
import com.microblink.hardware.camera.VideoResolutionPreset;
import com.microblink.util.Logger2;

import app.device2.DeviceProfile;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.KeySeed;
import stringcodec.LookupDecoder;
import app.loader.MaskSeed;
import app.loader.MethodNameDecoder;
import stringcodec.NonceSeed;
import app.loader.OffsetSeed;
import app.loader.PadSeed;
import app.loader.PairKeyDecoder;
import app.loader.SaltSeed;
import app.loader.ShiftSeed;
import app.loader.SingleKeyDecoder;
import app.loader.StringDecoder;
import stringcodec.TwoKeyDecoder;
import app.loader.TypeDecoder;
import stringcodec.XorSeed;

/**
 * Class responsible for choosing appropriate camera size
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class CameraSizeSelector
{

    /**
     * Chosen output size, written only by configure; stays null until configure finishes the YUV
     * branch.
     */
    public Size outputSize;

    /**
     * Still-capture ImageFormat constant, either JPEG or YUV_420_888 after configure, 0 before.
     */
    public int format;

    /**
     * Largest size of the format chosen in format, used for still capture.
     */
    public Size captureSize;

    // characteristics of camera we're configuring
    public CameraCharacteristics mCharacteristics;

    /**
     * Supplies the Context for the display lookup and the per-facing camera configs used by
     * configure.
     */
    public DeviceProfile contextProvider;

    /**
     * Constructs camera size selector
     * @param contextProvider the context provider
     */
    public CameraSizeSelector(DeviceProfile contextProvider) {
        // Stays null until configure assigns it, and findLargestSize dereferences it, so
        // findLargestSize is only valid after configure has set this.
        mCharacteristics = null;
        this.contextProvider = contextProvider;
    }

    /**
     * Configure camera frame size
     * @param characteristics of camera we need to configure
     * @param cameraSettings the camera settings
     */
    public final void configure(CameraCharacteristics characteristics, CameraSettings cameraSettings) {
        // Stored before any findLargestSize call below, because that helper reads the field rather
        // than taking the characteristics as a parameter.
        mCharacteristics = characteristics;

        VideoResolutionPreset videoResolution = cameraSettings.getVideoResolution();

        // Forwarded to sizeScore, where any candidate whose pixel count does not exceed this value
        // scores infinity and can never be chosen.
        int maxPixels = cameraSettings.getPixelThreshold();

        Size recoration = null;

        StreamConfigurationMap scm = mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // Without a stream configuration map, no format or size can be queried, so configuration
        // stops with an exception.
        if (scm == null) {
            throw new RuntimeException(StringDecoder.decodeMessage("", (short) (MaskSeed.value() ^ 0x1fcd)));
        }

        int[] formats = scm.getOutputFormats();

        boolean yuvAvailable = false;

        for (int i : formats) {
            if (i == ImageFormat.YUV_420_888) {
                yuvAvailable = true;
                break;
            }
        }

        // Both size selection and capture-format selection need YUV_420_888 output; a camera
        // without it falls through to the exception at the end.
        if (yuvAvailable) {
            Size[] yuvSizes = scm.getOutputSizes(ImageFormat.YUV_420_888);

            if (videoResolution == VideoResolutionPreset.VIDEO_RESOLUTION_MAX_AVAILABLE) {
                recoration = findLargestSize(ImageFormat.YUV_420_888);
            } else {
                // The first listed YUV size is the starting candidate, so the scoring loop later
                // starts at index 1 and only replaces it with a strictly lower score.
                recoration = yuvSizes[0];
                Integer facing = mCharacteristics.get(CameraCharacteristics.LENS_FACING);
                DocumentSession.Orientation cameraCfg = null;
                // Back lenses take the size from getCameraConfig and front lenses from
                // getSensorProfile; any other facing, or a null facing, leaves cameraCfg null and
                // forces the scoring path.
                if(facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraCfg = contextProvider.getCameraConfig();
                } else if(facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    cameraCfg = contextProvider.getSensorProfile();
                }

                // A profile size is used only for the DEFAULT preset; other presets score the
                // sizes even when a profile exists.
                if(videoResolution == VideoResolutionPreset.VIDEO_RESOLUTION_DEFAULT && cameraCfg != null) {
                    recoration = new Size(cameraCfg.getWidth(), cameraCfg.getHeight());
                    Logger2.info(this,
                            PairKeyDecoder.decode("", (short) (ShiftSeed.value() ^ 0x5eab), (short) (ShiftSeed.value() ^ 0x4c42)),
                            recoration);
                } else {

                    Context context = contextProvider.getContext();
                    String serviceName = StringDecoder.decodeName("", (short) (OffsetSeed.value() ^ 0xffffb91e));
                    WindowManager windowManager;
                    // window manager is obtained from the context by reflection
                    try {
                        Class<?> contextClass = Class.forName(LookupDecoder.decodeClassName("", (short) (KeySeed.value() ^ 0xffffc6de)));
                        Class<?>[] parameterTypes = {Class.forName(TypeDecoder.decodeClassName("", (short) (OffsetSeed.value() ^ 0xffff8b5d)))};
                        Method serviceGetter = contextClass.getMethod(
                                MethodNameDecoder.decode("", (short) (SaltSeed.value() ^ ~0x5101), (short) (SaltSeed.value() ^ 0xffff86f4)),
                                parameterTypes);
                        Object service;
                        try {
                            serviceGetter.setAccessible(true);
                            service = serviceGetter.invoke(context, serviceName);
                        } catch (InvocationTargetException exc) {
                            // The cause is rethrown so the caller sees the exception from the
                            // invoked method rather than the reflection wrapper.
                            throw exc.getCause();
                        }
                        windowManager = (WindowManager) service;
                    } catch (Throwable thrown) {
                        // sneakyThrow lets checked throwables escape this method without a throws
                        // clause.
                        throw sneakyThrow(thrown);
                    }
                    Display defaultDisplay = windowManager.getDefaultDisplay();

                    Point size = new Point();
                    defaultDisplay.getSize(size);

                    // Width and height are taken as the longer and shorter display sides, so the
                    // ratio is the same in portrait and landscape, e.g. a 1080x2400 display gives
                    // 2400x1080.
                    int viewWidth = Math.max(size.x, size.y);
                    int viewHeight = Math.min(size.x, size.y);

                    // Presets other than DEFAULT aim for 16:9; reaching the DEFAULT branch here
                    // means no profile size existed, so the display ratio is used instead, e.g.
                    // 2400/1080 ≈ 2.22.
                    double viewAspectRatio = 16.0 / 9.0;

                    if (videoResolution == VideoResolutionPreset.VIDEO_RESOLUTION_DEFAULT) {
                        viewAspectRatio = viewWidth / (double) viewHeight;
                    }

                    Logger2.info(this,
                            LookupDecoder.decodePair("", (short) (PadSeed.value() ^ 0xffff847d), (short) (PadSeed.value() ^ 0xffffd7ef)),
                            viewAspectRatio);

                    int targetViewHeight = videoResolution.getTargetHeight();

                    // The target width follows from the preset height and the ratio, e.g. 1080 ×
                    // 16/9 rounds to 1920.
                    long targetViewWidth = Math.round (targetViewHeight * viewAspectRatio);

                    Logger2.info(
                            this,
                            TypeDecoder.decodePair("", (short) (NonceSeed.value() ^ 0xffffbe18), (short) (NonceSeed.value() ^ ~0x151f)),
                            targetViewWidth,
                            targetViewHeight,
                            viewWidth,
                            viewHeight
                    );

                    // The int height is promoted to long by the long width, e.g. 1080 × 1920 =
                    // 2,073,600 target pixels.
                    long recommendationPixels = targetViewHeight * targetViewWidth;

                    //selecting size with the lowest score of area and aspect ratio difference
                    double minFitness = sizeScore(recoration, viewAspectRatio, recommendationPixels, maxPixels);
                    for (int i = 1; i < yuvSizes.length; i++) {
                        short key = (short) (MaskSeed.value() ^ 0xd22);
                        short offset = (short) (MaskSeed.value() ^ 0x3f1b);
                        int[] decoded = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            decoded[count] = codec.fromCode(key + count + codec.toCode(ch) - offset);
                            count++;
                        }
                        Logger2.debug(this, new String(decoded, 0, count), yuvSizes[i]);

                        // Each candidate is scored; ties keep the earlier size because the
                        // comparison below is strict.
                        double fitness = sizeScore(yuvSizes[i], viewAspectRatio, recommendationPixels, maxPixels);

                        Logger2.verbose(this, StringDecoder.decodeFormat("", (short) (ShiftSeed.value() ^ 0x663f)), yuvSizes[i], fitness);

                        if (fitness < minFitness) {
                            minFitness = fitness;
                            recoration = yuvSizes[i];
                        }
                    }
                }
            }
            Logger2.info(this, SingleKeyDecoder.decode("", (short) (XorSeed.value() ^ 0xffffe927)), videoResolution, recoration);
            Logger2.info(this,
                    TwoKeyDecoder.decode("", (short) (KeySeed.value() ^ 0xffffa561), (short) (KeySeed.value() ^ ~0x1988)),
                    scm.getOutputStallDuration(ImageFormat.YUV_420_888, recoration));
            Logger2.info(this,
                    StringDecoder.decodeText("", (short) (XorSeed.value() ^ 0xffff86a4)),
                    scm.getOutputMinFrameDuration(ImageFormat.YUV_420_888, recoration));

            // Published only after all logging and selection are done, so getOutputSize sees the
            // final choice.
            outputSize = recoration;

            Size imageSizeYUV = findLargestSize(ImageFormat.YUV_420_888);
            Size imageSizeJPEG = findLargestSize(ImageFormat.JPEG);

            // JPEG becomes the capture format only when its largest size has strictly more pixels
            // than the largest YUV size; on equal counts YUV wins. findLargestSize throws if JPEG
            // is not listed at all.
            if((imageSizeYUV.getWidth() * imageSizeYUV.getHeight()) < (imageSizeJPEG.getWidth() * imageSizeJPEG.getHeight())) {
                format = ImageFormat.JPEG;
                captureSize = imageSizeJPEG;
            } else {
                format = ImageFormat.YUV_420_888;
                captureSize = imageSizeYUV;
            }

        } else {
            // Reached only when the camera lists no YUV_420_888 output; the message built below is
            // thrown as a RuntimeException.
            short key = (short) (KeySeed.value() ^ ~0x558a);
            short offset = (short) (KeySeed.value() ^ 0xfffffdb8);
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                decoded[count] = codec.fromCode(codec.toCode(ch) - (key + count) + offset);
                count++;
            }
            throw new RuntimeException(new String(decoded, 0, count));
        }
    }

    /**
     * Scores a candidate size, lower is better. Sizes with at most maxPixels pixels
     * score positive infinity.
     */
    public static double sizeScore(Size candidate, double targetAspectRatio, long targetPixels, int maxPixels) {
        // Only sizes above maxPixels are scored; e.g. with maxPixels 2,000,000, a 1280x720
        // candidate (921,600 pixels) gets infinity.
        if((candidate.getWidth() * candidate.getHeight()) > maxPixels) {
            // Despite its name, this is the candidate's pixel count divided by the target pixel
            // count, not an aspect ratio.
            double aspectRatio = ((double) candidate.getWidth() * candidate.getHeight()) / targetPixels;
            double areaScore = Math.abs(aspectRatio - 1.0) * 1200.0;
            double cAspectRatio = ((double) candidate.getWidth()) / candidate.getHeight();

            // The score is weighted pixel-count error plus weighted aspect error: with target 16:9
            // and 2,073,600 pixels, 1920x1080 scores 0. Ignoring the maxPixels check, 1280x720
            // would score |0.444−1|×1200 ≈ 667 plus 0 for its matching aspect.
            return areaScore + Math.abs(cAspectRatio - targetAspectRatio) * 1100.0;
        } else {
            return Double.POSITIVE_INFINITY;
        }
    }

    /**
     * Finds largest size available in output format given as argument
     * @param format the required image format
     * @return largest size that matches given parameter
     */
    private Size findLargestSize(int format) {
        // Relies on mCharacteristics set by configure; before that it would be null.
        StreamConfigurationMap scm = mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        if (scm == null) {
            throw new RuntimeException("");
        }

        int[] formats = scm.getOutputFormats();
        boolean formatAvailable = false;

        for (int i : formats) {
            if (i == format) {
                formatAvailable = true;
                break;
            }
        }

        if (formatAvailable) {
            Size[] sizes = scm.getOutputSizes(format);
            // Reads sizes[0] before the scan, so a listed format must report at least one size;
            // the linear scan keeps the first of any equal-area sizes.
            Size recorommendation = sizes[0];

            int maxPixelCount = recorommendation.getWidth() * recorommendation.getHeight();

            for (int i = 1; i < sizes.length; i++) {
                int pixelCount = sizes[i].getWidth() * sizes[i].getHeight();
                if (pixelCount > maxPixelCount) {
                    recorommendation = sizes[i];
                    maxPixelCount = pixelCount;
                }
            }

            return recorommendation;
        } else {
            throw new RuntimeException("");
        }
    }

    /**
     * Gets selected output size
     * @return output frame size
     */
    public final Size getOutputSize() {
        return outputSize;
    }

    /**
     * Selected output size as a camera resolution
     * @return size, or null if no output size was selected
     */
    public final CameraResolution getFrameSize() {
        // A new CameraResolution is built on each call from the stored output size.
        return outputSize == null ? null : new CameraResolution(outputSize.getWidth(), outputSize.getHeight());
    }

    public final Size getCaptureSize() {
        return captureSize;
    }

    public final int getFormat() {
        return format;
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown
     * unchanged. The RuntimeException return type lets call sites write throw so the compiler
     * treats the path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
