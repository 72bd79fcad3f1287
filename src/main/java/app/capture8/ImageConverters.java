/*
 * Converts between the ImageFormat enum and the ColorSpace enum of the image-convert library, and
 * wraps or unwraps that library's Image in an ImageBuffer. All four public methods pass a fixed
 * call id to dispatch, which reduces it modulo 0xebdd660 XOR RandomSource3.randomInt() and picks
 * the operation from the remainder; other remainders return null. Wrapping builds an Image from a
 * format, sizes and a float and puts it in an ImageBufferWrapper. Unwrapping reverses that and
 * accepts only such wrappers.
 */
package app.capture8;

import morpho.rt.imageconvert.ColorSpace;
import morpho.rt.imageconvert.Image;

import imaging.ImageBuffer;
import imaging.ImageBufferWrapper;
import imaging.ImageFormat;
import app.loader.RandomSource3;
import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;

public final class ImageConverters {
    @NotNull
    public static final ImageFormat toPixelFormat(@NotNull ColorSpace colorSpace) {
        return (ImageFormat) dispatch(813364, colorSpace);
    }

    @NotNull
    public static final ImageBuffer wrapImage(@NotNull ImageFormat imageFormat, int i, int i2, int i3, float f) {
        return (ImageBuffer) dispatch(65445, imageFormat, i, i2, i3, f);
    }

    @NotNull
    public static final ColorSpace toColorSpace(@NotNull ImageFormat imageFormat) {
        return (ColorSpace) dispatch(18701, imageFormat);
    }

    @NotNull
    public static final Image unwrapImage(@NotNull ImageBuffer imageBuffer) {
        return (Image) dispatch(897508, imageBuffer);
    }

    // Selects the operation from the call id
    public static Object dispatch(int identity, Object... args) {
        Object converted;
        switch (identity % (0xebdd660 ^ RandomSource3.randomInt())) {
            case 1:
                // Each constant maps to the constant of the same name, ten in all. Any other
                // constant throws NoWhenBranchMatchedException, so a new format needs a case here
                // and in the reverse mapping below.
                switch ((ColorSpace) args[0]) {
                    case A8Y8: converted = ImageFormat.A8Y8; break;
                    case AYUV444: converted = ImageFormat.AYUV444; break;
                    case BGR24: converted = ImageFormat.BGR24; break;
                    case Y16LE: converted = ImageFormat.Y16LE; break;
                    case Y8: converted = ImageFormat.Y8; break;
                    case NV12: converted = ImageFormat.NV12; break;
                    case NV21: converted = ImageFormat.NV21; break;
                    case RGB24: converted = ImageFormat.RGB24; break;
                    case RGBA32: converted = ImageFormat.RGBA32; break;
                    case YUV444: converted = ImageFormat.YUV444; break;
                    default: throw new NoWhenBranchMatchedException();
                }
                return converted;
            case 2: {
                ImageFormat imageFormat = (ImageFormat) args[0];
                int width = (Integer) args[1];
                int height = (Integer) args[2];
                int stride = (Integer) args[3];
                float value = (Float) args[4];
                // The Image constructor takes the float before the stride, so the order differs
                // from the arguments: wrapImage(fmt, 640, 480, 640, 1.5f) passes width 640, height
                // 480, 1.5f, then stride 640. The format goes back through toColorSpace and so
                // through dispatch again.
                return new ImageBufferWrapper(new Image(
                        toColorSpace(imageFormat),
                        width,
                        height,
                        value,
                        stride
                ));
            }
            case 3:
                // Inverse of the mapping above, case for case.
                switch ((ImageFormat) args[0]) {
                    case A8Y8: converted = ColorSpace.A8Y8; break;
                    case AYUV444: converted = ColorSpace.AYUV444; break;
                    case BGR24: converted = ColorSpace.BGR24; break;
                    case Y16LE: converted = ColorSpace.Y16LE; break;
                    case Y8: converted = ColorSpace.Y8; break;
                    case NV12: converted = ColorSpace.NV12; break;
                    case NV21: converted = ColorSpace.NV21; break;
                    case RGB24: converted = ColorSpace.RGB24; break;
                    case RGBA32: converted = ColorSpace.RGBA32; break;
                    case YUV444: converted = ColorSpace.YUV444; break;
                    default: throw new NoWhenBranchMatchedException();
                }
                return converted;
            case 4:
                // A null argument also fails this test and gets the same IllegalArgumentException;
                // any buffer that is not an ImageBufferWrapper is rejected.
                if (args[0] instanceof ImageBufferWrapper) {
                    return ((ImageBufferWrapper) args[0]).image;
                }
                throw new IllegalArgumentException("Given image is not MorphoImageConvert compatible");
            default:
                return null;
        }
    }
}
