/*
 * Holds one captured image buffer with its capture metadata and detected document regions, and
 * serves each accessor, equality, hashing and encoding request through one private dispatch switch
 * keyed by a call id. Regions accumulate in a list without duplicates, equality and hash depend
 * only on image format and document type, and encoding goes through ImageEncoder, with the stored
 * user comment attached to any non-empty result.
 */
package app.vision;

import com.jalravik.rt.MorphoLite.Image;

import java.util.ArrayList;
import java.util.List;

import capture.CameraSession;
import app.capture8.DocumentUserComment;
import capture.ImageEncoder;

import imaging.ImageFormat;

import app.loader.RandomSource3;

import app.quality.CaptureStatus;
import app.quality.DocumentType;
import app.quality.QualityLevel;
import app.quality.QualityRating;

import androidx.annotation.FloatRange;

public class ImageFrame implements biometric.data.ImageFrame {
    /**
     * Raw pixel bytes, kept as the array reference received with no copy made here; toImage and
     * encoding read it directly.
     */
    public byte[] data;
    public int rotation;
    public long width;
    public long height;
    public float resolution;
    public ImageFormat imageFormat;
    public int index;
    @Deprecated
    public int legacyIndex;
    @Deprecated
    public CaptureStatus captureStatus;
    public DocumentUserComment comment;
    /**
     * Region list that addRegion grows without duplicates; constructors set it to an empty list,
     * and case 6 of dispatch throws if it is null.
     */
    public ArrayList<RegionBounds> regions;
    public String name;
    public QualityRating qualityRating;
    public QualityLevel qualityLevel;
    @Deprecated
    public int orientation;
    public DocumentType documentType;

    /**
     * Takes geometry, format, resolution and the array returned by getData from another frame
     * through its getters, and resets all metadata to defaults.
     */
    public ImageFrame(biometric.data.ImageFrame imageBuffer) {
        // These first defaults are overwritten below, so legacyIndex and orientation end at 0 and
        // regions at an empty list rather than -1 and null.
        this.legacyIndex = -1;
        this.captureStatus = CaptureStatus.NONE;
        this.orientation = -1;
        this.regions = null;
        this.documentType = DocumentType.UNKNOWN;
        this.qualityRating = QualityRating.NOMINAL;
        this.qualityLevel = QualityLevel.VERY_LOW;
        this.data = imageBuffer.getData();
        this.rotation = imageBuffer.getRotation();
        this.width = imageBuffer.getWidth();
        this.height = imageBuffer.getHeight();
        this.imageFormat = imageBuffer.getImageFormat();
        this.resolution = imageBuffer.getResolution();
        this.index = -1;
        this.name = null;
        this.legacyIndex = 0;
        this.orientation = 0;
        this.captureStatus = CaptureStatus.NONE;
        this.regions = new ArrayList<>();
        this.documentType = DocumentType.UNKNOWN;
        this.qualityRating = QualityRating.NOMINAL;
        this.qualityLevel = QualityLevel.VERY_LOW;
    }

    /**
     * Builds a frame from raw fields; width and height are widened from int to long, and metadata
     * gets the same defaults as the copying constructor.
     */
    public ImageFrame(byte[] data, int rotation, int width, int height, ImageFormat imageFormat, float resolution) {
        this.legacyIndex = -1;
        this.captureStatus = CaptureStatus.NONE;
        this.orientation = -1;
        this.regions = null;
        this.documentType = DocumentType.UNKNOWN;
        this.qualityRating = QualityRating.NOMINAL;
        this.qualityLevel = QualityLevel.VERY_LOW;
        this.data = data;
        this.rotation = rotation;
        this.width = width;
        this.height = height;
        this.imageFormat = imageFormat;
        this.resolution = resolution;
        this.index = -1;
        this.name = null;
        this.legacyIndex = 0;
        this.orientation = 0;
        this.captureStatus = CaptureStatus.NONE;
        this.regions = new ArrayList<>();
        this.documentType = DocumentType.UNKNOWN;
        this.qualityRating = QualityRating.NOMINAL;
        this.qualityLevel = QualityLevel.VERY_LOW;
    }

    // The operation is selected by the call id reduced with the runtime key.
    private Object dispatch(int i, final Object... args) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                return this.qualityLevel;
            case 2:
                // Adds the region only if no equal one is present, comparing by
                // RegionBounds.equals, so repeated calls with the same corners, bounds and type
                // keep one entry.
                final RegionBounds regionBounds = (RegionBounds) args[0];
                if (!this.regions.contains(regionBounds)) {
                    this.regions.add(regionBounds);
                }
                return null;
            case 3:
                final RegionBounds regionBounds1 = (RegionBounds) args[0];
                this.regions.clear();
                return null;
            case 4:
                return this.documentType;
            case 5:
                return this.orientation;
            case 6:
                List<RegionBounds> list = this.regions;
                // Returns the live list rather than a copy, so callers' changes affect this frame;
                // a null list raises IllegalStateException.
                if (list != null) {
                    return list;
                }
                throw new IllegalStateException("Coordinates not valid");
            case 334:
                return this.resolution;
            case 432:
                return this.imageFormat;
            case 521:
                // Builds a monochrome Image of the stored width, height and resolution around the
                // raw data, whatever imageFormat holds.
                Image image2 = new Image(Image.HLColorSpace.HL_Mono, this.width, this.height, this.resolution);
                image2.setBuffer(this.data);
                return image2;
            case 956:
                // Default encoding uses quality 0.7 on the 0 to 1 scale that encode(float)
                // accepts.
                return encode(0.7f);
            case 1109:
                return this.index;
            case 1216:
                final float quality = (Float) args[0];
                // Reads size, rotation, resolution and data through the public getters, which
                // re-enter dispatch, rather than from the fields.
                final long width = getWidth();
                final long height = getHeight();
                final int rotation = getRotation();
                final float resolution = getResolution();
                final byte[] encoded = ImageEncoder.encode(this.imageFormat, width, height, rotation, resolution, getData(), quality);
                // A user comment is added only when encoding produced bytes and a comment is set;
                // null or empty output is returned unchanged.
                return (encoded == null || encoded.length <= 0 || this.comment == null) ? encoded : CameraSession.addUserComment(encoded, this.comment);
            case 4180:
                final Object obj = args[0];
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ImageFrame)) {
                    return false;
                }
                final ImageFrame imageFrame = (ImageFrame) obj;
                // Equality looks only at image format and document type, so frames with different
                // pixels can be equal; the hash case uses the same two fields.
                return this.imageFormat == imageFrame.imageFormat && this.documentType == imageFrame.documentType;
            case 4991:
                return this.height;
            case 5569:
                return this.width;
            case 5715:
                return this.data;
            case 5774:
                final ImageFormat format = this.imageFormat;
                // Combines the two equality fields as formatHash * 31 + typeHash, using 0 for
                // null; for example, a null format and a null type hash to 0.
                return ((format != null ? format.hashCode() : 0) * 31) + (this.documentType != null ? this.documentType.hashCode() : 0);
            case 7875:
                return this.name;
            case 8793:
                // Unboxes the Integer argument, so a null argument throws NullPointerException.
                this.index = (Integer) args[0];
                return null;
            case 9064:
                return this.rotation;
            default:
                return null;
        }
    }

    /**
     * Each accessor passes a fixed id and casts the result; if the selected case yields null,
     * unboxing throws NullPointerException, and a value of another type throws ClassCastException.
     */
    @Override
    public float getResolution() {
        return (Float) dispatch(851093);
    }

    @Override
    public ImageFormat getImageFormat() {
        return (ImageFormat) dispatch(832493);
    }

    @Override
    public Image toImage() {
        return (Image) dispatch(262293);
    }

    @Override
    public byte[] encode() {
        return (byte[]) dispatch(683433);
    }

    @Override
    public int getIndex() {
        return (Integer) dispatch(244183);
    }

    public QualityLevel getPriority() {
        return (QualityLevel) dispatch(317867);
    }

    /**
     * The quality float is boxed into the argument array, and case 1216 reads it back as a Float.
     */
    @Override
    public byte[] encode(final @FloatRange(from = 0.0d, to = 1.0d) float quality) {
        return (byte[]) dispatch(225592, quality);
    }

    public void addRegion(RegionBounds regionBounds) {
        dispatch(607687, regionBounds);
    }

    public void clearRegions(RegionBounds regionBounds) {
        dispatch(345916, regionBounds);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch(135066, obj);
    }

    public DocumentType getStatus() {
        return (DocumentType) dispatch(46749);
    }

    @Deprecated
    public int getOrientation() {
        return (Integer) dispatch(5);
    }

    @Override
    public long getHeight() {
        return (Long) dispatch(173273);
    }

    @Override
    public long getWidth() {
        return (Long) dispatch(575858);
    }

    @Override
    public byte[] getData() {
        return (byte[]) dispatch(557306);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(276895);
    }

    public List<RegionBounds> getRegions() {
        return (List) dispatch(635738);
    }

    @Override
    public String getName() {
        return (String) dispatch(727748);
    }

    @Override
    public Object dispatchState(int i, final Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void setIndex(int i) {
        // The int is boxed to Integer, matching the cast in the index-setting case.
        dispatch(681921, i);
    }

    @Override
    public int getRotation() {
        return (Integer) dispatch(308232);
    }
}
