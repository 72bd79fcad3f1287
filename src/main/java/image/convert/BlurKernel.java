package image.convert;

/** The 3x3 convolution kernels that ImageConverter.convolveBitmap applies to a bitmap. */
public enum BlurKernel {
    BLUR,
    SHARPEN,
    EDGE_DETECTION,
    FUZZY_GLASS
}
