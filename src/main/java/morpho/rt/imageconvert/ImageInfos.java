package morpho.rt.imageconvert;

import app.loader.RandomSource3;

/**
 * class for image infos (an image description together with its format type)
 */
public class ImageInfos extends Image {

    /**
     * Format type of the described image; null if the native code does not map to a value.
     */
    public ImageFormatType mImageFormat;

    /**
     * Image infos constructor
     *
     * @param colorSpace    image color space
     * @param width         image width
     * @param height        image height
     * @param resolutionDPI image resolution in DPI (may be zero if unknown)
     * @param imageType     image format type
     */
    public ImageInfos(ColorSpace colorSpace, int width, int height, float resolutionDPI, ImageFormatType imageType) {
        super(colorSpace, width, height, resolutionDPI);
        this.mImageFormat = imageType;
    }

    /**
     * Image infos constructor
     *
     * @param nativecolorSpace internal code corresponding to the image color space
     * @param width            image width
     * @param height           image height
     * @param resolutionDPI    image resolution in DPI (may be zero if unknown)
     * @param nativeimageType  internal code corresponding to the image type
     */
    public ImageInfos(int nativecolorSpace, int width, int height, float resolutionDPI, int nativeimageType) {
        // Converts the native color space code before the base constructor computes the default
        // stride.
        super(ColorSpace.fromInternalOrdinal(nativecolorSpace), width, height, resolutionDPI);
        this.mImageFormat = ImageFormatType.fromInternalOrdinal(nativeimageType);
    }

    // Getters

    private Object dispatchInfoOp(int serviceId, Object... data) {
        // Only the image-type operation is handled here; all others go to Image's dispatcher with
        // the reduced value.
        int op = serviceId % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (op) {
            case 10:
                return (ImageFormatType) mImageFormat;
            default:
                return (Object) super.dispatch(op, data);
        }
    }

    /**
     * getImageType from Image
     */
    public ImageFormatType getImageType() {
        return (ImageFormatType) dispatchInfoOp(579648);
    }

    @Override
    public Object dispatch(int serviceId, Object... data) {
        // Makes external dispatch check the format-type operation before the inherited image
        // operations.
        return dispatchInfoOp(serviceId, data);
    }
}
