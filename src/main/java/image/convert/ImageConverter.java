/*
 * Converts images between Android Bitmaps, raw pixel buffers (ImageBuffer) and encoded streams
 * (JPEG, JPEG 2000, WSQ), and applies flips, rotations, crops, blurs, convolutions and
 * color-matrix effects. Most raw-buffer operations follow one path: copy the input's format, size,
 * stride, resolution and bytes into a fresh buffer from ImageConverters, hand its unwrapped Image
 * to a native MorphoImageConvert call, then wrap the result as a SimpleImage or CaptureImage
 * matching the input, carrying over a CaptureImage's biometric location and modality. Each
 * compression path times itself and reports input and output sizes in bits through reportEvent,
 * whether it succeeds or fails. Native exceptions are converted or passed on through rethrow,
 * which lets checked exceptions escape without a throws clause.
 */
package image.convert;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.YuvImage;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.ScriptIntrinsicConvolve3x3;

import com.dramevik.fentavik.analytics.event.Compression;
import com.dramevik.fentavik.analytics.event.CompressionMethod;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Objects;

import androidx.annotation.FloatRange;
import androidx.annotation.RequiresApi;

import biometric.data.CaptureImage;
import imaging.ImageBuffer;

import simpleimage.SimpleImage;

import imaging.ImageBufferWrapper;
import imaging.ImageFormat;

import callbacks.ResultCallback;

import app.capture8.AnalyticsReporter;
import app.capture8.CaptureType;
import app.capture8.DeviceEvent;
import app.capture8.ImageConverters;

import morpho.rt.imageconvert.FlipType;
import morpho.rt.imageconvert.Image;
import morpho.rt.imageconvert.MorphoImageConvert;
import morpho.rt.imageconvert.MorphoImageConvert_JNI;
import morpho.rt.imageconvert.RotationType;
import morpho.rt.imageconvert.SamplingAlgoType;

import app.loader.CharMapper;
import app.loader.CodePointIterator;
import app.loader.DualKeyDecoder;
import app.loader.LiteralDecoder;
import app.loader.MaskSource;
import loader.MixedDecoder;
import loader.ModulusSource;
import decoding.NonceSource;
import app.loader.OffsetSource;
import app.loader.PairDecoder;
import app.loader.SaltSource;
import app.loader.SeedSource;
import app.loader.ShiftSource;
import app.loader.SimpleDecoder;
import app.loader.StringDecoder;
import app.loader.SymbolDecoder;
import app.loader.TextDecoder;

public class ImageConverter {

    // Invokes three static methods whose class, method and argument names are stored encoded.
    // A missing native library stops the sequence silently.
    static {
        // Every step shares one try, so the first failing step ends the whole sequence. Any
        // Throwable other than UnsatisfiedLinkError is rethrown unchanged; if it is not an Error,
        // the JVM surfaces it as ExceptionInInitializerError and the class can no longer be used.
        try {
            String firstArgument = TextDecoder.decode("", (short) (ShiftSource.key() ^ 0xffff85f4));
            int firstClassKey = NonceSource.key();
            int firstClassKey2 = NonceSource.key();
            String firstClassName = PairDecoder.decode("", (short) (firstClassKey ^ 0xfffff0d7),
                    (short) ~(firstClassKey2 ^ 0x172d));
            // Class, parameter type and method are all resolved by name before the call; a
            // ClassNotFoundException or NoSuchMethodException here goes to the outer catch and is
            // rethrown.
            Class<?> firstClass = Class.forName(firstClassName);
            Class<?>[] firstParameterTypes = new Class<?>[1];
            int offsetKey = MaskSource.key();
            short offset = (short) (offsetKey ^ 0x10e8);
            int stepKey = MaskSource.key();
            short step = (short) (stepKey ^ 0x6273);
            // The parameter type name is rebuilt one code point at a time: each code point goes
            // through the CharMapper chosen for it, is shifted by a value that mixes a
            // StringDecoder key with the position, step and offset, and is mapped back.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int decoded = mapper.decode(codePoint);
                short key = StringDecoder.KEYS[index % StringDecoder.KEYS.length];
                codePoints[index] = mapper.encode(decoded - (key ^ (index * step + offset)));
                index++;
            }
            firstParameterTypes[0] = Class.forName(new String(codePoints, 0, index));
            int firstMethodKey = OffsetSource.key();
            int firstMethodKey2 = OffsetSource.key();
            String firstMethodName = TextDecoder.decode("", (short) (firstMethodKey ^ 0xffffc60a),
                    (short) ~(firstMethodKey2 ^ 0x5878));
            // getDeclaredMethod also finds non-public methods, and setAccessible lets them be
            // called; invoking with a null receiver works only because the target is static.
            Method firstMethod = firstClass.getDeclaredMethod(firstMethodName, firstParameterTypes);
            try {
                firstMethod.setAccessible(true);
                firstMethod.invoke(null, firstArgument);
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps whatever the invoked method threw; unwrapping it
                // here is what lets an UnsatisfiedLinkError from the target reach the catch that
                // skips the remaining calls.
                throw rethrow(e.getCause());
            }

            // The second call follows the same resolve-then-invoke order, but its argument is
            // rebuilt with a position-based shift and offset and no StringDecoder key table.
            int secondOffsetKey = SeedSource.key();
            short secondOffset = (short) (secondOffsetKey ^ 0x606f);
            int secondShiftKey = SeedSource.key();
            short secondShift = (short) (secondShiftKey ^ 0x6380);
            int[] secondCodePoints = new int["".length()];
            CodePointIterator secondIterator = new CodePointIterator("");
            int secondIndex = 0;
            while (secondIterator.hasNext()) {
                int codePoint = secondIterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int decoded = mapper.decode(codePoint);
                secondCodePoints[secondIndex] = mapper.encode(secondOffset + secondIndex + decoded - secondShift);
                secondIndex++;
            }
            String secondArgument = new String(secondCodePoints, 0, secondIndex);
            String secondClassName = StringDecoder.decodeShifted("", (short) (OffsetSource.key() ^ 0xffff948d));
            Class<?> secondClass = Class.forName(secondClassName);
            Class<?>[] secondParameterTypes = new Class<?>[1];
            String secondParameterName = SimpleDecoder.decode("", (short) (SeedSource.key() ^ 0x7e66));
            secondParameterTypes[0] = Class.forName(secondParameterName);
            int secondMethodKey = MaskSource.key();
            int secondMethodKey2 = MaskSource.key();
            String secondMethodName = DualKeyDecoder.decode("", (short) (secondMethodKey ^ 0x4047),
                    (short) (secondMethodKey2 ^ 0x2dd0));
            Method secondMethod = secondClass.getDeclaredMethod(secondMethodName, secondParameterTypes);
            try {
                secondMethod.setAccessible(true);
                secondMethod.invoke(null, secondArgument);
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            }

            // The third call repeats the pattern with its own decoders and keys; an
            // UnsatisfiedLinkError from any of the three stops the later ones.
            String thirdArgument = StringDecoder.decodeRotated("", (short) (OffsetSource.key() ^ 0xffffadc8));
            short thirdClassKey = (short) (OffsetSource.key() ^ 0xffff851b);
            int thirdClassKey2 = OffsetSource.key();
            String thirdClassName = PairDecoder.decodeAlternate("", thirdClassKey, (short) ~(thirdClassKey2 ^ 0x2126));
            Class<?> thirdClass = Class.forName(thirdClassName);
            Class<?>[] thirdParameterTypes = new Class<?>[1];
            int thirdParameterKey = NonceSource.key();
            String thirdParameterName = StringDecoder.decodeMasked("", (short) ~(thirdParameterKey ^ 0x37fb));
            thirdParameterTypes[0] = Class.forName(thirdParameterName);
            int thirdMethodKey = MaskSource.key();
            String thirdMethodName = StringDecoder.decodeIndexed("", (short) (thirdMethodKey ^ 0x68f8));
            Method thirdMethod = thirdClass.getDeclaredMethod(thirdMethodName, thirdParameterTypes);
            try {
                thirdMethod.setAccessible(true);
                thirdMethod.invoke(null, thirdArgument);
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            }
        } catch (UnsatisfiedLinkError e) {
            // the remaining calls are skipped
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * With scale 0, cropRawScaled adds no margin, so the crop is exactly width by height at (x,
     * y).
     */
    public static byte[] cropRaw(byte[] data, int x, int y, int width, int height) {
        float scale = 0.0F;

        return cropRawScaled(data, x, y, width, height, scale);
    }

    /**
     * Decodes an encoded image to raw, crops a rectangle grown by a fraction of the leftover
     * source size, and re-encodes the crop as JPEG. A scale of 0 keeps the requested size, and 1
     * grows it to the full source size.
     */
    public static byte[] cropRawScaled(byte[] data, int x, int y, int width, int height, @FloatRange(
            from = 0.0D,
            to = 1.0D
    ) float scale) {
        try {
            ImageBuffer source = rawImageFromBytes(data);
            // The margin is the unused source size times scale, and it is split evenly on both
            // sides. Example: source width 1000, width 600, scale 0.5 gives extraWidth (int)(400 *
            // 0.5) = 200, so the crop is 800 wide and starts at x - 100. A request larger than the
            // source gives a negative margin and shrinks the crop.
            int extraWidth = (int) ((source.getWidth() - width) * scale);
            int extraHeight = (int) ((source.getHeight() - height) * scale);

            // DoCrop takes the size first and the top-left corner second.
            Image cropped = MorphoImageConvert.DoCrop(ImageConverters.unwrapImage(source), width + extraWidth,
                    height + extraHeight, x - extraWidth / 2, y - extraHeight / 2);
            ImageBuffer croppedBuffer = new ImageBufferWrapper(cropped);
            return encodeRawToJpeg(croppedBuffer.getColorSpace(), croppedBuffer.getWidth(), croppedBuffer.getHeight(),
                    croppedBuffer.getStride(), croppedBuffer.getResolution(), croppedBuffer.getBuffer());
        } catch (Exception e) {
            // Any Exception, including native failures, bad bounds and the encoder's rethrown
            // errors, becomes a null return, so callers must check for null rather than catch.
            return null;
        }
    }

    /**
     * Mirrors with a scale matrix. VERTICAL negates x (a left-right mirror), HORIZONTAL negates y
     * (a top-bottom mirror), BOTH negates both, and NONE is the identity. A null direction throws
     * NullPointerException from the switch.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, FlipDirection direction) {
        if (bitmap == null) {
            throw new IllegalArgumentException("srcImage is null");
        } else {
            Matrix matrix = new Matrix();
            switch (direction) {
                case NONE:
                    matrix.preScale(1.0F, 1.0F);
                    break;
                case BOTH:
                    matrix.preScale(-1.0F, -1.0F);
                    break;
                case VERTICAL:
                    matrix.preScale(-1.0F, 1.0F);
                    break;
                case HORIZONTAL:
                    matrix.preScale(1.0F, -1.0F);
            }

            // Bitmap.createBitmap maps the source through the matrix and shifts the mapped bounds
            // back to the origin, so a negative scale still yields a same-sized, fully visible
            // image. Filtering only matters when the transform is not a pure mirror.
            Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (flipped == null) {
                throw new NullPointerException("Flipped image is null");
            } else {
                return flipped;
            }
        }
    }

    /**
     * Flips a raw buffer through the native library and returns a new buffer of the same subtype
     * as the input.
     */
    public static ImageBuffer flipImage(ImageBuffer image, FlipDirection direction) {
        if (image == null) {
            throw new IllegalArgumentException("srcImage is null");
        } else {
            try {
                // Builds a new buffer from the input's format, dimensions, stride and resolution,
                // then attaches the input's bytes; the unwrapped Image of this buffer is what the
                // native call receives.
                ImageBuffer buffer = ImageConverters.wrapImage(image.getColorSpace(), (int) image.getWidth(),
                        (int) image.getHeight(), image.getStride(), image.getResolution());
                buffer.setBuffer(image.getBuffer());
                FlipType flipType;
                switch (direction) {
                    case BOTH:
                        flipType = FlipType.LI_F_BOTH;
                        break;
                    case VERTICAL:
                        flipType = FlipType.LI_F_VERTICAL;
                        break;
                    case HORIZONTAL:
                        flipType = FlipType.LI_F_HORIZONTAL;
                        break;
                    // Only NONE reaches this default today, but any constant added to
                    // FlipDirection later would also fall back to no flip.
                    default:
                        flipType = FlipType.LI_F_NONE;
                        break;
                }

                Image flipped = MorphoImageConvert_JNI.DoFlip(ImageConverters.unwrapImage(buffer),
                        flipType.getInternalOrdinal());
                ImageBufferWrapper flippedBuffer = new ImageBufferWrapper(flipped);
                ImageBuffer result;
                // Only SimpleImage and CaptureImage are recognised. Any other ImageBuffer ends in
                // the NullPointerException below, even though the native flip itself succeeded.
                if (image instanceof SimpleImage) {
                    result = new SimpleImage(flippedBuffer);
                } else if (image instanceof CaptureImage) {
                    BiometricLocation location = ((CaptureImage) image).getBiometricLocation();
                    BiometricModality modality = ((CaptureImage) image).getBiometricModality();
                    result = new CaptureImage(location, modality, flippedBuffer);
                } else {
                    result = null;
                }

                if (result == null) {
                    throw new NullPointerException("Rotated image is null");
                } else {
                    return result;
                }
            } catch (morpho.rt.imageconvert.Exception e) {
                // The native exception is replaced by a plain Exception with the same message and
                // thrown undeclared, so callers catching the morpho exception type will not see
                // it.
                throw rethrow(new Exception(e.getMessage()));
            }
        }
    }

    /**
     * Rotates around the origin with postRotate; createBitmap then sizes the output to the rotated
     * bounds. A 90 degree turn swaps width and height, and 45 degrees on a 100x100 bitmap gives an
     * output about 141 pixels square, with transparent corners for configs that have alpha.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        if (bitmap == null) {
            throw new IllegalArgumentException("srcImage is null");
        } else {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated == null) {
                throw new NullPointerException("Flipped image is null");
            } else {
                return rotated;
            }
        }
    }

    /**
     * Rotates a raw buffer natively by any angle and keeps the input's subtype, the same way
     * flipImage does.
     */
    public static ImageBuffer rotateImage(ImageBuffer image, float degrees) {
        if (image == null) {
            throw new IllegalArgumentException("srcImage is null");
        } else {
            try {
                ImageBuffer buffer = ImageConverters.wrapImage(image.getColorSpace(), (int) image.getWidth(),
                        (int) image.getHeight(), image.getStride(), image.getResolution());
                buffer.setBuffer(image.getBuffer());
                // Nearest-neighbour sampling copies existing pixel values without interpolation,
                // so edges stay hard and no blended colors appear.
                Image rotated = MorphoImageConvert_JNI.DoFreeRotation(ImageConverters.unwrapImage(buffer), degrees,
                        SamplingAlgoType.LI_SAT_NEAREST.getInternalOrdinal());
                ImageBufferWrapper rotatedBuffer = new ImageBufferWrapper(rotated);
                ImageBuffer result;
                if (image instanceof SimpleImage) {
                    result = new SimpleImage(rotatedBuffer);
                } else if (image instanceof CaptureImage) {
                    BiometricLocation location = ((CaptureImage) image).getBiometricLocation();
                    BiometricModality modality = ((CaptureImage) image).getBiometricModality();
                    result = new CaptureImage(location, modality, rotatedBuffer);
                } else {
                    result = null;
                }

                if (result == null) {
                    throw new NullPointerException("Rotated image is null");
                } else {
                    return result;
                }
            } catch (morpho.rt.imageconvert.Exception e) {
                throw rethrow(new Exception(e.getMessage()));
            }
        }
    }

    /**
     * Maps the seven supported formats to fixed integer codes 0 to 6 in declaration order (for
     * example NV21 becomes 6); any other format gives -1. A null format throws
     * NullPointerException from the switch.
     */
    public static int getColorSpaceCode(ImageFormat format) {
        int code;
        switch (format) {
            case Y8:
                code = 0;
                break;
            case Y16LE:
                code = 1;
                break;
            case BGR24:
                code = 2;
                break;
            case RGB24:
                code = 3;
                break;
            case RGBA32:
                code = 4;
                break;
            case NV12:
                code = 5;
                break;
            case NV21:
                code = 6;
                break;
            default:
                code = -1;
                break;
        }

        return code;
    }

    /**
     * Inverse of getColorSpaceCode for codes 0 to 6. Every other code, including -1, falls back to
     * Y8, so an unsupported format that goes through both methods quietly becomes grayscale.
     */
    public static ImageFormat fromColorSpaceCode(int code) {
        switch (code) {
            case 0:
                return ImageFormat.Y8;
            case 1:
                return ImageFormat.Y16LE;
            case 2:
                return ImageFormat.BGR24;
            case 3:
                return ImageFormat.RGB24;
            case 4:
                return ImageFormat.RGBA32;
            case 5:
                return ImageFormat.NV12;
            case 6:
                return ImageFormat.NV21;
            default:
                return ImageFormat.Y8;
        }
    }

    /**
     * Loads the image behind a content URI, applies its EXIF rotation, and converts it to an NV21
     * YuvImage. Returns null when uri is null, when the query gives no cursor, or when the file
     * cannot be decoded.
     */
    public static YuvImage uriToYuvImage(Activity activity, Uri uri) {
        int row = 0;
        YuvImage result = null;
        Bitmap bitmap;
        if (uri != null) {
            // The single projected column is read from the first row and used as a file path for
            // BitmapFactory.decodeFile and ExifInterface.
            String[] projection = new String[1];
            int projectionKey = SaltSource.key();
            projection[0] = SymbolDecoder.decode("", (short) (projectionKey ^ 0xffff955e),
                    (short) (SaltSource.key() ^ 0xffffb5f0));
            Object resolver;
            // The ContentResolver is obtained by a reflective call on the activity and then cast.
            // Reflective failures are rethrown undeclared, and an exception thrown by the invoked
            // method is unwrapped first.
            try {
                int classKey = ShiftSource.key();
                Class<?> activityClass = Class.forName(StringDecoder.decodeOffset("", (short) ~(classKey ^ 0x15f2)));
                Method resolverMethod = activityClass.getMethod(
                        StringDecoder.decodeXored("", (short) (MaskSource.key() ^ 0x11de)));
                try {
                    resolverMethod.setAccessible(true);
                    resolver = resolverMethod.invoke(activity);
                } catch (InvocationTargetException e) {
                    throw rethrow(e.getCause());
                }
            } catch (ReflectiveOperationException e) {
                throw rethrow(e);
            }
            Cursor cursor = ((ContentResolver) resolver).query(uri, projection, null, null, null);
            String path;
            if (cursor != null) {
                // Only the first row is used, and the cursor is closed before the file is decoded.
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex(projection[0]));
                cursor.close();
                bitmap = BitmapFactory.decodeFile(path);
            } else {
                bitmap = null;
                path = null;
            }
            if (bitmap != null) {
                try {
                    // Orientation defaults to 1 when the tag is missing. Values 6, 3 and 8 map to
                    // 90, 180 and 270 degrees; every other value, including the mirrored
                    // orientations, maps to 0, so mirroring is never undone.
                    ExifInterface exif = new ExifInterface(path);
                    String tag = LiteralDecoder.decode("", (short) (NonceSource.key() ^ 0xffff8d5d),
                            (short) (NonceSource.key() ^ 0xffffbd80));
                    int orientation = exif.getAttributeInt(tag, 1);
                    int degrees = orientation == 6 ? 90 : orientation == 3 ? 180 : orientation == 8 ? 270 : 0;
                    Matrix matrix = new Matrix();
                    if (orientation != 0.0F) {
                        matrix.preRotate(degrees);
                    }
                    // The bitmap is re-created even when the rotation is 0.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (IOException e) {
                    // An unreadable EXIF block is only printed, and the unrotated bitmap is kept.
                    e.printStackTrace();
                }
            }
        } else {
            bitmap = null;
        }
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The NV21 buffer holds a full Y plane followed by chroma at half that size. Example:
            // 640x480 gives frameSize 307200 and yuvSize 460800; 4x2 gives 8 and 12.
            int frameSize = width * height;
            int[] pixels = new int[frameSize];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int yuvSize = frameSize * 3 / 2;
            byte[] yuv = new byte[yuvSize];
            // V starts at frameSize and U one byte later, so chroma pairs are stored V then U, as
            // NV21 (format 17) expects.
            int uIndex = frameSize + 1;
            int vIndex = frameSize;
            int logKey = ModulusSource.key();
            System.out.println(yuvSize + StringDecoder.decodeMixed("", (short) (logKey ^ 0xffffada1)) + frameSize);
            int yIndex = 0;
            int pixelIndex = 0;
            int column = 0;
            while (row < height) {
                while (column < width) {
                    int pixel = pixels[pixelIndex];
                    int red = (pixel & 0xff0000) >> 16;
                    int green = (pixel & 0xff00) >> 8;
                    int blue = pixel & 0xff;
                    // Integer approximations of BT.601 limited-range conversion. White (255, 255,
                    // 255) gives luma ((220 * 255 + 128) >> 8) + 16 = 219 + 16 = 235, and both
                    // chroma sums are 0, giving 128.
                    int luma = ((red * 66 + green * 129 + blue * 25 + 128) >> 8) + 16;
                    int chromaU = ((red * -38 - green * 74 + blue * 112 + 128) >> 8) + 128;
                    int chromaV = ((red * 112 - green * 94 - blue * 18 + 128) >> 8) + 128;
                    int nextYIndex = yIndex + 1;
                    // The loop ends early if the next Y position would reach the end of the whole
                    // buffer.
                    if (nextYIndex == yuvSize) {
                        break;
                    }
                    if (luma < 0) {
                        luma = 0;
                    } else if (luma > 255) {
                        luma = 255;
                    }
                    yuv[yIndex] = (byte) luma;
                    // Chroma is written once per 2x2 block: on even rows, when the running pixel
                    // index is even. For even widths this means the even columns.
                    if (row % 2 == 0 && pixelIndex % 2 == 0) {
                        int nextUIndex = uIndex + 2;
                        // Stops the row before a chroma pair would move onto the last position of
                        // the array.
                        if (nextUIndex == yuvSize) {
                            yIndex = nextYIndex;
                            break;
                        }
                        int nextVIndex = vIndex + 2;
                        if (nextVIndex == yuvSize) {
                            yIndex = nextYIndex;
                            break;
                        }
                        if (chromaU < 0) {
                            chromaU = 0;
                        } else if (chromaU > 255) {
                            chromaU = 255;
                        }
                        yuv[uIndex] = (byte) chromaU;
                        if (chromaV < 0) {
                            chromaV = 0;
                        } else if (chromaV > 255) {
                            chromaV = 255;
                        }
                        yuv[vIndex] = (byte) chromaV;
                        uIndex = nextUIndex;
                        vIndex = nextVIndex;
                    }
                    pixelIndex++;
                    column++;
                    yIndex = nextYIndex;
                }
                row++;
                column = 0;
            }
            // The pixels were already copied into the pixels array, so the bitmap's pixel memory
            // can be released before the YuvImage is built.
            bitmap.recycle();
            int recycledWidth = bitmap.getWidth();
            int recycledHeight = bitmap.getHeight();
            // 17 is the NV21 format constant
            result = new YuvImage(yuv, 17, recycledWidth, recycledHeight, null);
        }
        return result;
    }

    /**
     * Runs ConvertImageTask on AsyncTask.THREAD_POOL_EXECUTOR, so several conversions can run at
     * the same time; results come back through callbacks, which must not be null.
     */
    public static void convertImageAsync(Context context, CaptureImage image, ResultCallback<Bitmap> callbacks) {
        if (callbacks == null) {
            throw new IllegalArgumentException("callbacks may not be null");
        } else {
            (new ConvertImageTask(callbacks, image)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Resizes the image to fit a square box of maxSideLength while keeping its aspect ratio, then
     * encodes it natively as JPEG under a byte limit. Only zero is rejected for the limits;
     * negative values reach the arithmetic and the native call unchanged.
     */
    public static byte[] encodeRawBytes(ImageBuffer image, int maxSideLength, int maxSizeKb) {
        if (image == null) {
            throw new IllegalArgumentException("morphoImage is null");
        }
        if (maxSideLength == 0) {
            throw new IllegalArgumentException("maxSideLengthInPixels is 0");
        }
        if (maxSizeKb == 0) {
            throw new IllegalArgumentException("maxSizeInKB is 0");
        }
        try {
            // Example: 1200x800 gives ratio 1.5, so the target is 600x400 for maxSideLength 600;
            // 800x1200 gives 0.667 and a 400x600 target. A square image has ratio 1.0, takes the
            // else branch, and becomes 600x600.
            float ratio = (float) (int) image.getWidth() / (int) image.getHeight();
            int width = maxSideLength;
            int height;
            if (ratio > 1.0F) {
                height = (int) (maxSideLength / ratio);
            } else {
                height = maxSideLength;
                width = (int) (maxSideLength * ratio);
            }
            ImageBuffer buffer = ImageConverters.wrapImage(image.getColorSpace(), (int) image.getWidth(),
                    (int) image.getHeight(), image.getStride(), image.getResolution());
            buffer.setBuffer(image.getBuffer());
            // The resize uses nearest-neighbour sampling. maxSizeKb is turned into bytes, for
            // example 50 becomes 51200, before it reaches the JPEG encoder.
            return MorphoImageConvert_JNI.RAWToJPG_MAXSIZE(MorphoImageConvert.DoResize(
                    ImageConverters.unwrapImage(buffer), width, height, SamplingAlgoType.LI_SAT_NEAREST),
                    maxSizeKb * 1024);
        } catch (morpho.rt.imageconvert.Exception e) {
            throw rethrow(new Exception(e.getMessage()));
        }
    }

    /**
     * Uses the same fit-in-a-square rule as encodeRawBytes and can enlarge as well as shrink: a
     * 400x300 bitmap with maxSideLength 800 becomes 800x600. createScaledBitmap with filter true
     * applies bilinear filtering.
     */
    public static Bitmap scaleBitmapSize(Bitmap bitmap, int maxSideLength) {
        if (bitmap == null) {
            throw new IllegalArgumentException("srcBitmap is null");
        }
        if (maxSideLength == 0) {
            throw new IllegalArgumentException("maxSideLengthInPixels is 0");
        }
        float ratio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        int width;
        int height;
        if (ratio > 1.0F) {
            height = (int) ((float) maxSideLength / ratio);
            width = maxSideLength;
        } else {
            height = maxSideLength;
            width = (int) ((float) maxSideLength * ratio);
        }

        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * There is no direct pixel conversion here: the raw buffer is encoded natively as JPEG at
     * quality 100 and then decoded by BitmapFactory. The format goes through the code round trip,
     * so unsupported formats are read as Y8, and resolution is cut to an int.
     */
    public static Bitmap toBitmap(ImageBuffer image) {
        byte[] data = image.getBuffer();
        int colorSpaceCode = getColorSpaceCode(image.getColorSpace());
        int width = (int) image.getWidth();
        int height = (int) image.getHeight();
        int stride = image.getStride();
        int resolution = (int) image.getResolution();
        try {
            ImageBuffer buffer = ImageConverters.wrapImage(fromColorSpaceCode(colorSpaceCode), width, height, stride,
                    resolution);
            buffer.setBuffer(data);
            byte[] jpeg = MorphoImageConvert.RAWToJPG(ImageConverters.unwrapImage(buffer), 100);
            return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        } catch (morpho.rt.imageconvert.Exception e) {
            throw rethrow(new Exception(e.getMessage()));
        }
    }

    /**
     * The bytes follow the bitmap's own config layout (for example 4 bytes per pixel for
     * ARGB_8888). getByteCount sizes the buffer for the whole pixel area, and allocate gives a
     * heap buffer, so array() returns all of it.
     */
    public static byte[] getPixelBytes(Bitmap bitmap) {
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    /**
     * Chain: bitmap to JPEG at quality 100, JPEG decoded natively to raw in its own color space,
     * then the raw pixel bytes.
     */
    public static byte[] toImageBytes(Bitmap bitmap) {
        return rawImageFromBytes(compressBitmapToBytes(bitmap, Bitmap.CompressFormat.JPEG, 100)).getBuffer();
    }

    /**
     * The bitmap is JPEG-encoded at quality 100 and decoded natively into RGB24 with the library's
     * auto rotation type.
     */
    public static SimpleImage toSimpleImage(Bitmap bitmap) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            Image image = MorphoImageConvert.UNKNOWNToRAW(stream.toByteArray(),
                    ImageConverters.toColorSpace(ImageFormat.RGB24), RotationType.LI_R_AUTO);
            ImageBufferWrapper buffer = new ImageBufferWrapper(image);
            return new SimpleImage(buffer);
        } catch (morpho.rt.imageconvert.Exception e) {
            throw rethrow(new Exception(e.getMessage()));
        }
    }

    /**
     * Bitmap to JPEG, JPEG to raw, raw to JPEG 2000; the returned bytes are the JPEG 2000 stream,
     * and compressJpeg2000 reports the analytics event.
     */
    public static byte[] compressBitmapJpeg2000(Bitmap bitmap, int quality) {
        return compressJpeg2000(rawImageFromBytes(compressBitmapToBytes(bitmap, Bitmap.CompressFormat.JPEG, 100)),
                quality);
    }

    /**
     * The input's bytes must form a stream that GetImageInfo can parse, because format, size,
     * stride and resolution are read from it, not from the ImageBuffer's fields. The result keeps
     * the input's subtype, but its buffer holds the JPEG 2000 stream, and its metadata is read
     * back from that stream.
     */
    public static ImageBuffer compressImageJpeg2000(ImageBuffer image, int quality) {
        if (image == null) {
            throw new IllegalArgumentException("srcImage is null");
        }
        byte[] source = image.getBuffer();
        if (source == null) {
            throw new IllegalArgumentException("srcImage is null");
        }
        byte[] compressed;
        try {
            Image info = MorphoImageConvert.GetImageInfo(source);
            ImageBuffer buffer = ImageConverters.wrapImage(ImageConverters.toPixelFormat(info.getColorSpace()),
                    info.getWidth(), info.getHeight(), info.getStride(), info.getResolutionDPI());
            buffer.setBuffer(source);
            // The compression event is sent inside compressJpeg2000, so this method sends no event
            // of its own.
            compressed = compressJpeg2000(buffer, quality);
            if (compressed == null) {
                throw new NullPointerException("Compressed image image is null");
            }
        } catch (morpho.rt.imageconvert.Exception e) {
            throw rethrow(new Exception(e.getMessage()));
        }
        try {
            Image info = MorphoImageConvert.GetImageInfo(compressed);
            ImageBuffer result;
            if (image instanceof SimpleImage) {
                result = new SimpleImage(compressed, info.getStride(), info.getWidth(), info.getHeight(),
                        ImageConverters.toPixelFormat(info.getColorSpace()), info.getResolutionDPI());
            } else if (image instanceof CaptureImage) {
                CaptureImage biometricImage = (CaptureImage) image;
                BiometricLocation location = biometricImage.getBiometricLocation();
                BiometricModality modality = biometricImage.getBiometricModality();
                result = new CaptureImage(location, modality, compressed, info.getStride(), info.getWidth(),
                        info.getHeight(), ImageConverters.toPixelFormat(info.getColorSpace()),
                        info.getResolutionDPI());
            } else {
                result = null;
            }
            if (result == null) {
                throw new NullPointerException("Compressed image image is null");
            }
            return result;
        } catch (morpho.rt.imageconvert.Exception e) {
            // Unlike the first block, a native failure here is rethrown as the original morpho
            // exception, not wrapped in a plain Exception.
            throw rethrow(e);
        }
    }

    /**
     * Encodes a raw buffer as JPEG 2000 and always reports one compression event with sizes in
     * bits and the elapsed milliseconds. Example: a 1000-byte input and 250-byte output report
     * 8000 and 2000 bits. The input buffer must hold bytes, since its length is read in both the
     * success and failure paths.
     */
    public static byte[] compressJpeg2000(ImageBuffer buffer, int quality) {
        if (buffer == null) {
            throw new IllegalArgumentException("srcImage is null");
        } else {
            // Starting from an empty array means a failure report states 0 output bits: compressed
            // stays empty when the native call throws and is null when it returns null.
            byte[] compressed = new byte[0];
            long start = System.currentTimeMillis();

            try {
                try {
                    compressed = MorphoImageConvert_JNI.RAWToJPG2000(ImageConverters.unwrapImage(buffer), quality);
                    if (compressed == null) {
                        throw new NullPointerException("Compressed image image is null");
                    }
                } catch (morpho.rt.imageconvert.Exception e) {
                    throw rethrow(new Exception(e.getMessage()));
                }
            } catch (Throwable t) {
                long end = System.currentTimeMillis();
                reportEvent(new DeviceEvent(CaptureType.COMPRESSION, new Compression(buffer.getBuffer().length * 8,
                        compressed != null ? compressed.length * 8 : 0L, end - start, CompressionMethod.JPEG2000)));
                throw rethrow(t);
            }

            long end = System.currentTimeMillis();
            reportEvent(new DeviceEvent(CaptureType.COMPRESSION, new Compression(buffer.getBuffer().length * 8,
                    compressed.length * 8, end - start, CompressionMethod.JPEG2000)));
            return compressed;
        }
    }

    /**
     * Like compressImageJpeg2000 but with the native FP2 encoder and its boolean option; the
     * timing and the event are handled here, and the event is still tagged JPEG2000.
     */
    public static ImageBuffer compressJpeg2000Fp2(ImageBuffer image, boolean fp2Option) {
        if (image == null) {
            throw new IllegalArgumentException("srcImage is null");
        } else {
            try {
                byte[] source = image.getBuffer();
                if (source == null) {
                    throw new IllegalArgumentException("srcImage is null");
                }
                long start = System.currentTimeMillis();
                byte[] compressed = new byte[0];

                try {
                    try {
                        // Format and geometry come from parsing the source bytes, so the source
                        // must be an encoded or headered stream that GetImageInfo understands.
                        Image info = MorphoImageConvert.GetImageInfo(source);
                        ImageBuffer buffer = ImageConverters.wrapImage(ImageConverters.toPixelFormat(info.getColorSpace()),
                                info.getWidth(), info.getHeight(), info.getStride(), info.getResolutionDPI());
                        buffer.setBuffer(source);
                        compressed = MorphoImageConvert_JNI.RAWToJPG2000_FP2(ImageConverters.unwrapImage(buffer),
                                fp2Option);
                        if (compressed == null) {
                            throw new NullPointerException("Compressed image image is null");
                        }
                    } catch (morpho.rt.imageconvert.Exception e) {
                        throw rethrow(new Exception(e.getMessage()));
                    }
                } catch (Throwable t) {
                    long end = System.currentTimeMillis();
                    reportEvent(new DeviceEvent(CaptureType.COMPRESSION, new Compression(source.length * 8,
                            compressed != null ? compressed.length * 8 : 0L, end - start, CompressionMethod.JPEG2000)));
                    throw rethrow(t);
                }

                long end = System.currentTimeMillis();
                reportEvent(new DeviceEvent(CaptureType.COMPRESSION, new Compression(source.length * 8,
                        compressed.length * 8, end - start, CompressionMethod.JPEG2000)));

                // This runs after the success event is sent, so a failure while parsing the
                // compressed stream or rebuilding the subtype comes after a success report.
                Image info = MorphoImageConvert.GetImageInfo(compressed);
                ImageBuffer result;
                if (image instanceof SimpleImage) {
                    result = new SimpleImage(compressed, info.getStride(), info.getWidth(), info.getHeight(),
                            ImageConverters.toPixelFormat(info.getColorSpace()), info.getResolutionDPI());
                } else if (image instanceof CaptureImage) {
                    BiometricLocation location = ((CaptureImage) image).getBiometricLocation();
                    BiometricModality modality = ((CaptureImage) image).getBiometricModality();
                    result = new CaptureImage(location, modality, compressed, info.getStride(), info.getWidth(),
                            info.getHeight(), ImageConverters.toPixelFormat(info.getColorSpace()),
                            info.getResolutionDPI());
                } else {
                    result = null;
                }

                if (result == null) {
                    throw new NullPointerException("Compressed image image is null");
                } else {
                    return result;
                }
            } catch (morpho.rt.imageconvert.Exception e) {
                throw rethrow(new Exception(e.getMessage()));
            }
        }
    }

    /**
     * The stored image has UNKNOWN modality and location; the bitmap is JPEG-encoded at quality
     * 100 before it is decoded.
     */
    public static CaptureImage bitmapToBiometricImage(Bitmap bitmap) {
        BiometricModality modality = BiometricModality.UNKNOWN;
        BiometricLocation location = BiometricLocation.UNKNOWN;

        return bytesToBiometricImage(compressBitmapToBytes(bitmap, Bitmap.CompressFormat.JPEG, 100), modality,
                location);
    }

    /**
     * Decodes into the color space read from the stream's own header, with auto rotation. The
     * arguments come in modality, location order, the reverse of bytesToCaptureImage.
     */
    public static CaptureImage bytesToBiometricImage(byte[] data, BiometricModality modality,
            BiometricLocation location) {
        try {
            Image image = MorphoImageConvert.UNKNOWNToRAW(data, MorphoImageConvert.GetImageInfo(data).getColorSpace(),
                    RotationType.LI_R_AUTO);
            ImageBufferWrapper buffer = new ImageBufferWrapper(image);
            return new CaptureImage(location, modality, buffer);
        } catch (morpho.rt.imageconvert.Exception e) {
            throw rethrow(new Exception(e.getMessage()));
        }
    }

    /**
     * Encodes a raw buffer as WSQ with the given rate and black and white levels, passed unchanged
     * to the native encoder. The result keeps the input's subtype, its buffer holds the WSQ
     * stream, and an event tagged WSQ reports both sizes in bits.
     */
    public static ImageBuffer compressWsq(ImageBuffer image, float compressionRate, byte blackLevel, byte whiteLevel) {
        if (image == null) {
            throw new IllegalArgumentException("srcImage is null");
        } else {
            long start = System.currentTimeMillis();
            ImageBuffer compressed = null;

            try {
                try {
                    ImageBuffer buffer = ImageConverters.wrapImage(image.getColorSpace(), (int) image.getWidth(),
                            (int) image.getHeight(), image.getStride(), image.getResolution());
                    buffer.setBuffer(image.getBuffer());
                    byte[] wsq = MorphoImageConvert_JNI.RAWToWSQ(ImageConverters.unwrapImage(buffer), compressionRate,
                            blackLevel, whiteLevel);
                    Image info = MorphoImageConvert.GetImageInfo(wsq);
                    if (image instanceof SimpleImage) {
                        compressed = new SimpleImage(wsq, info.getStride(), info.getWidth(), info.getHeight(),
                                ImageConverters.toPixelFormat(info.getColorSpace()), info.getResolutionDPI());
                    } else if (image instanceof CaptureImage) {
                        BiometricLocation location = ((CaptureImage) image).getBiometricLocation();
                        BiometricModality modality = ((CaptureImage) image).getBiometricModality();
                        compressed = new CaptureImage(location, modality, wsq, info.getStride(), info.getWidth(),
                                info.getHeight(), ImageConverters.toPixelFormat(info.getColorSpace()),
                                info.getResolutionDPI());
                    } else {
                        // A subtype other than SimpleImage or CaptureImage leaves compressed null;
                        // the check below turns that into a NullPointerException, which is
                        // reported as a failure with 0 output bits.
                        compressed = null;
                    }
                } catch (morpho.rt.imageconvert.Exception e) {
                    throw rethrow(new Exception(e.getMessage()));
                }
                if (compressed == null) {
                    throw new NullPointerException("Compressed image image is null");
                }
            } catch (Throwable t) {
                long end = System.currentTimeMillis();
                reportEvent(new DeviceEvent(CaptureType.COMPRESSION, new Compression(image.getBuffer().length * 8,
                        compressed != null ? compressed.getBuffer().length * 8 : 0L, end - start,
                        CompressionMethod.WSQ)));
                throw rethrow(t);
            }

            long end = System.currentTimeMillis();
            reportEvent(new DeviceEvent(CaptureType.COMPRESSION, new Compression(image.getBuffer().length * 8,
                    compressed.getBuffer().length * 8, end - start, CompressionMethod.WSQ)));
            return compressed;
        }
    }

    /**
     * Expects 3 packed bytes per pixel in red, green, blue order; stride padding is not skipped,
     * and a short array throws ArrayIndexOutOfBoundsException. Example: 0x10, 0x20, 0x30 becomes
     * opaque 0xFF102030.
     */
    public static int[] rgbToArgb(byte[] data, int width, int height) {
        int pixelCount = width * height;
        int[] argb = new int[pixelCount];
        for (int i = 0; i < pixelCount; i++) {
            int base = i * 3;
            argb[i] = 0xff000000 | (data[base] & 0xff) << 16 | (data[base + 1] & 0xff) << 8 | data[base + 2] & 0xff;
        }
        return argb;
    }

    // Input bytes per pixel are blue, alpha, red, green.
    public static int[] bargToArgb(byte[] data, int width, int height) {
        // Example: bytes 0x30, 0xFF, 0x10, 0x20 become 0xFF102030, with alpha taken from the
        // second byte, not forced opaque.
        int pixelCount = width * height;
        int[] argb = new int[pixelCount];
        for (int i = 0; i < pixelCount; i++) {
            int base = i * 4;
            argb[i] = (data[base + 3] & 0xff) << 8 | data[base] & 0xff | (data[base + 1] & 0xff) << 24
                    | (data[base + 2] & 0xff) << 16;
        }
        return argb;
    }

    /**
     * Moves alpha from the first byte of each 4-byte pixel to the last. Example: 0xFF, 0x10, 0x20,
     * 0x30 becomes 0x10, 0x20, 0x30, 0xFF. The output matches data.length, so bytes past width *
     * height * 4 stay zero.
     */
    public static byte[] argbToRgbaBytes(byte[] data, int width, int height) {
        int pixelCount = width * height;
        byte[] rgba = new byte[data.length];
        for (int i = 0; i < pixelCount; i++) {
            int base = i * 4;
            byte alpha = data[base];
            byte red = data[base + 1];
            byte green = data[base + 2];
            byte blue = data[base + 3];
            rgba[base] = red;
            rgba[base + 1] = green;
            rgba[base + 2] = blue;
            rgba[base + 3] = alpha;
        }
        return rgba;
    }

    /**
     * Like rgbToArgb but with blue first: 0x30, 0x20, 0x10 becomes 0xFF102030.
     */
    public static int[] bgrToArgb(byte[] data, int width, int height) {
        int pixelCount = width * height;
        int[] argb = new int[pixelCount];
        for (int i = 0; i < pixelCount; i++) {
            int base = i * 3;
            argb[i] = 0xff000000 | (data[base + 2] & 0xff) << 16 | (data[base + 1] & 0xff) << 8 | data[base] & 0xff;
        }
        return argb;
    }

    /**
     * Reads geometry and format from the stream header and tries to convert the bytes to raw in
     * that format. If that fails, the bytes are wrapped unconverted with the header's geometry.
     */
    public static CaptureImage bytesToCaptureImage(byte[] data, BiometricLocation location,
            BiometricModality modality) {
        try {
            Image info = MorphoImageConvert.GetImageInfo(data);
            ImageFormat format = ImageConverters.toPixelFormat(info.getColorSpace());
            ImageBuffer buffer;
            try {
                buffer = toRawImage(data, getColorSpaceCode(format), info.getWidth(), info.getHeight(),
                        info.getStride(), info.getResolutionDPI());
            } catch (Exception e) {
                buffer = ImageConverters.wrapImage(format, info.getWidth(), info.getHeight(), info.getStride(),
                        info.getResolutionDPI());
                buffer.setBuffer(data);
            }
            return new CaptureImage(location, modality, buffer);
        } catch (morpho.rt.imageconvert.Exception e) {
            throw rethrow(new Exception(e.getMessage()));
        }
    }

    /**
     * Like bytesToCaptureImage without the fallback: any conversion failure propagates.
     */
    public static ImageBuffer readRawImage(byte[] data) {
        try {
            Image info = MorphoImageConvert.GetImageInfo(data);
            return toRawImage(data, getColorSpaceCode(ImageConverters.toPixelFormat(info.getColorSpace())),
                    info.getWidth(), info.getHeight(), info.getStride(), info.getResolutionDPI());
        } catch (morpho.rt.imageconvert.Exception e) {
            throw rethrow(new Exception(e.getMessage()));
        }
    }

    /**
     * Wraps the bytes in the given format and converts them with RAWToRAW into that same format,
     * giving a buffer backed by a native Image. An unknown code is read as Y8.
     */
    public static ImageBuffer toRawImage(byte[] data, int colorSpaceCode, int width, int height, int stride,
            float resolution) {
        try {
            ImageFormat format = fromColorSpaceCode(colorSpaceCode);
            ImageBuffer buffer = ImageConverters.wrapImage(format, width, height, stride, resolution);
            buffer.setBuffer(data);
            Image image = MorphoImageConvert.RAWToRAW(ImageConverters.unwrapImage(buffer),
                    ImageConverters.toColorSpace(format));
            return new ImageBufferWrapper(image);
        } catch (morpho.rt.imageconvert.Exception e) {
            throw rethrow(new Exception(e.getMessage()));
        }
    }

    /**
     * Produces the same opaque result as rgbToArgb; only the order of the OR terms differs.
     */
    public static int[] rgbBytesToArgb(byte[] data, int width, int height) {
        int pixelCount = width * height;
        int[] argb = new int[pixelCount];
        for (int i = 0; i < pixelCount; i++) {
            int base = i * 3;
            argb[i] = data[base + 2] & 0xff | (data[base] & 0xff) << 16 | 0xff000000 | (data[base + 1] & 0xff) << 8;
        }
        return argb;
    }

    // The fourth byte of each pixel is ignored and the result is opaque.
    public static int[] rgbaToArgb(byte[] data, int width, int height) {
        // Reads 4 bytes per pixel and uses bytes 0, 1 and 2 as red, green and blue.
        int pixelCount = width * height;
        int[] argb = new int[pixelCount];
        for (int i = 0; i < pixelCount; i++) {
            int base = i * 4;
            argb[i] = data[base + 2] & 0xff | 0xff000000 | (data[base] & 0xff) << 16 | (data[base + 1] & 0xff) << 8;
        }
        return argb;
    }

    /**
     * Copies each gray byte into red, green and blue: 0x80 becomes 0xFF808080.
     */
    public static int[] grayToArgb(byte[] data, int width, int height) {
        int pixelCount = width * height;
        int[] argb = new int[pixelCount];
        for (int i = 0; i < pixelCount; i++) {
            int gray = data[i] & 0xff;
            argb[i] = 0xff000000 | gray << 16 | gray << 8 | gray;
        }
        return argb;
    }

    /**
     * NV12 holds the Y plane first, then one interleaved U, V row for every two luma rows. Luma is
     * raised to at least 16, then BT.601 limited-range coefficients give RGB, clamped to 0-255.
     */
    public static int[] nv12ToArgb(byte[] data, int width, int height) {
        int frameSize = width * height;
        int[] argb = new int[frameSize];
        int outIndex = 0;
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                int luma = data[row * width + column] & 0xff;
                // Two luma rows share a chroma row, and column & ~1 pairs neighbouring columns.
                // Example at 4x4: frameSize 16, row 3, column 3 gives 1 * 4 + 16 + 2 = 22, so U is
                // byte 22 and V byte 23.
                int uvIndex = (row >> 1) * width + frameSize + (column & ~1);
                int chromaU = data[uvIndex] & 0xff;
                int chromaV = data[uvIndex + 1] & 0xff;
                if (luma < 16) {
                    luma = 16;
                }
                // Example: Y 235 with U and V at 128 gives 219 * 1.164 = about 254.9, truncated to
                // 254 on all three channels.
                float scaledLuma = (luma - 16) * 1.164F;
                float v = chromaV - 128;
                int red = (int) (1.596F * v + scaledLuma);
                float u = chromaU - 128;
                int green = (int) (scaledLuma - v * 0.813F - 0.391F * u);
                int blue = (int) (u * 2.018F + scaledLuma);
                if (red < 0) {
                    red = 0;
                } else if (red > 255) {
                    red = 255;
                }
                if (green < 0) {
                    green = 0;
                } else if (green > 255) {
                    green = 255;
                }
                if (blue < 0) {
                    blue = 0;
                } else if (blue > 255) {
                    blue = 255;
                }
                if (outIndex + 1 < frameSize) {
                    argb[outIndex] = blue | green << 8 | red << 16 | 0xff000000;
                    outIndex++;
                }
            }
        }
        return argb;
    }

    /**
     * Same conversion as nv12ToArgb, except each chroma pair stores V before U, so at 4x4, row 3,
     * column 3 V is byte 22 and U is byte 23.
     */
    public static int[] nv21ToArgb(byte[] data, int width, int height) {
        int frameSize = width * height;
        int[] argb = new int[frameSize];
        int outIndex = 0;
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                int luma = data[row * width + column] & 0xff;
                int vuIndex = (row >> 1) * width + frameSize + (column & ~1);
                int chromaV = data[vuIndex] & 0xff;
                int chromaU = data[vuIndex + 1] & 0xff;
                if (luma < 16) {
                    luma = 16;
                }
                float scaledLuma = (luma - 16) * 1.164F;
                float v = chromaV - 128;
                int red = (int) (1.596F * v + scaledLuma);
                float u = chromaU - 128;
                int green = (int) (scaledLuma - v * 0.813F - 0.391F * u);
                int blue = (int) (u * 2.018F + scaledLuma);
                if (red < 0) {
                    red = 0;
                } else if (red > 255) {
                    red = 255;
                }
                if (green < 0) {
                    green = 0;
                } else if (green > 255) {
                    green = 255;
                }
                if (blue < 0) {
                    blue = 0;
                } else if (blue > 255) {
                    blue = 255;
                }
                if (outIndex + 1 < frameSize) {
                    argb[outIndex] = blue | (red << 16 | 0xff000000 | green << 8);
                    outIndex++;
                }
            }
        }
        return argb;
    }

    /**
     * Uses execute(), which runs on AsyncTask's default serial executor, so these conversions run
     * one after another, unlike convertImageAsync.
     */
    public static void convertBitmapAsync(Context context, Bitmap bitmap, ResultCallback<CaptureImage> callbacks) {
        if (callbacks == null) {
            throw new IllegalArgumentException("callbacks may not be null");
        } else {
            (new ConvertBitmapTask(callbacks, bitmap)).execute(new Void[0]);
        }
    }

    @RequiresApi(api = 17)
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript script = RenderScript.create(context);
        Allocation input = Allocation.createFromBitmap(script, bitmap);
        Allocation outputAllocation = Allocation.createFromBitmap(script, output);
        // U8_4 matches the four 8-bit channels of an ARGB_8888 allocation.
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
        blur.setInput(input);
        blur.setRadius(radius);
        blur.forEach(outputAllocation);
        // The result is copied back into the output bitmap before the RenderScript context is
        // destroyed; each call creates and destroys its own context.
        outputAllocation.copyTo(output);
        script.destroy();
        return output;
    }

    /**
     * Draws the bitmap through a ColorMatrix filter onto a new transparent ARGB_8888 bitmap of the
     * same size. Matrix rows produce R, G, B, A from the input R, G, B, A plus an offset in 0-255
     * units, and results are clamped.
     */
    public static Bitmap applyColorFilter(Bitmap bitmap, ColorEffect effect) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix;
        switch (effect) {
            case GRAY_SCALE:
                matrix = new ColorMatrix();
                // Saturation 0 turns each pixel into a weighted gray.
                matrix.setSaturation(0.0F);
                break;
            case SEPIA: {
                matrix = new ColorMatrix();
                matrix.setSaturation(0.0F);
                ColorMatrix scale = new ColorMatrix();
                // After graying, blue is scaled by 0.8, so gray 200 becomes (200, 200, 160), a
                // warm tint.
                scale.setScale(1.0F, 1.0F, 0.8F, 1.0F);
                matrix.postConcat(scale);
                break;
            }
            case BINARY:
                matrix = new ColorMatrix();
                matrix.setSaturation(0.0F);
                // Each channel becomes 255 * gray + alpha - 32640, where 32640 = 128 * 255. For an
                // opaque pixel this is 255 * (gray - 127): gray 128 gives 255 (white) and gray 127
                // gives 0 (black), so the image is thresholded at mid-gray.
                matrix.postConcat(new ColorMatrix(new float[]{
                        255.0F, 0.0F, 0.0F, 1.0F, -32640.0F,
                        0.0F, 255.0F, 0.0F, 1.0F, -32640.0F,
                        0.0F, 0.0F, 255.0F, 1.0F, -32640.0F,
                        0.0F, 0.0F, 0.0F, 1.0F, 0.0F}));
                break;
            case INVERT:
                // Each color channel becomes 255 minus itself (30 becomes 225), while alpha is
                // kept.
                matrix = new ColorMatrix(new float[]{
                        -1, 0, 0, 0, 255,
                        0, -1, 0, 0, 255,
                        0, 0, -1, 0, 255,
                        0, 0, 0, 1, 0});
                break;
            case ALPHA_BLUE:
                // Output is blue-tinted with green 0.3 * red + 50, and alpha comes from
                // brightness: white gives alpha 0.2 * 255 + 0.4 * 255 + 0.4 * 255 - 30 = 225,
                // while black clamps to 0, so dark areas become transparent.
                matrix = new ColorMatrix(new float[]{
                        0, 0, 0, 0, 0,
                        0.3f, 0, 0, 0, 50,
                        0, 0, 0, 0, 255,
                        0.2f, 0.4f, 0.4f, 0, -30});
                break;
            case ALPHA_PINK:
                // Red is fixed at 255, blue is 0.2 * red + 50, and alpha is 0.2 * (R + G + B) -
                // 20: white gives 133 and black clamps to 0.
                matrix = new ColorMatrix(new float[]{
                        0, 0, 0, 0, 255,
                        0, 0, 0, 0, 0,
                        0.2f, 0, 0, 0, 50,
                        0.2f, 0.2f, 0.2f, 0, -20});
                break;
            default:
                matrix = null;
                break;
        }

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        return output;
    }

    /**
     * Estimates a size, derives a JPEG quality from the ratio of the limit to that estimate, and
     * returns the decoded result of compressing at that quality.
     */
    public static Bitmap compressBitmapToSize(Bitmap bitmap, int maxSizeKb) {
        if (bitmap == null) {
            throw new IllegalArgumentException("srcBitmap is null");
        } else if (maxSizeKb == 0) {
            throw new IllegalArgumentException("maxSize is 0");
        } else {
            int maxBytes = maxSizeKb * 1024;
            int bytesPerPixel = 4;
            // Configs not listed count as 0 bytes per pixel, which makes the estimate just 54 and
            // leads to quality 100.
            switch (bitmap.getConfig()) {
                case ARGB_8888:
                    break;
                case RGB_565:
                case ARGB_4444:
                    bytesPerPixel = 2;
                    break;
                case ALPHA_8:
                    bytesPerPixel = 1;
                    break;
                default:
                    bytesPerPixel = 0;
                    break;
            }

            int width = bitmap.getWidth();
            // 54 bytes account for a bitmap file header
            int size = bitmap.getHeight() * width * bytesPerPixel / 8 + 54;
            float quality;
            if (size > maxBytes) {
                // Integer arithmetic before the float store. Example: a 1000x1000 ARGB_8888 bitmap
                // gives 4000000 / 8 + 54 = 500054; with maxSizeKb 100 the limit is 102400 and
                // quality = 10240000 / 500054 = 20.
                quality = maxBytes * 100 / size;
            } else {
                quality = 0.0F;
            }

            // When the estimate already fits, quality was set to 0 and becomes 100 here, so no
            // quality is lost.
            if (quality < 1.0F) {
                quality = 100.0F;
            }

            byte[] bytes = compressBitmapToBytes(bitmap, Bitmap.CompressFormat.JPEG, (int) quality);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
    }

    /**
     * Compresses, then decodes the bytes again, so the returned bitmap carries any loss the format
     * and quality introduce.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        byte[] bytes = compressBitmapToBytes(bitmap, format, quality);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Quality must be 0 to 100 inclusive. Lossless formats such as PNG ignore the quality value
     * but still pass the range check.
     */
    public static byte[] compressBitmapToBytes(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null) {
            throw new IllegalArgumentException("srcBitmap is null");
        } else if (quality >= 0 && quality <= 100) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(format, quality, stream);
            return stream.toByteArray();
        } else {
            throw new IllegalArgumentException("percentageQuality must be 0-100");
        }
    }

    /**
     * Converts a raw buffer to another pixel format natively and keeps the input's subtype and
     * biometric fields; any other subtype ends in NullPointerException.
     */
    public static ImageBuffer convertImage(ImageBuffer image, ImageFormat format) {
        try {
            ImageBuffer buffer = ImageConverters.wrapImage(image.getColorSpace(), (int) image.getWidth(),
                    (int) image.getHeight(), image.getStride(), image.getResolution());
            buffer.setBuffer(image.getBuffer());
            Image converted = MorphoImageConvert.RAWToRAW(ImageConverters.unwrapImage(buffer),
                    ImageConverters.toColorSpace(format));
            ImageBufferWrapper convertedBuffer = new ImageBufferWrapper(converted);
            ImageBuffer result;
            if (image instanceof SimpleImage) {
                result = new SimpleImage(convertedBuffer);
            } else if (image instanceof CaptureImage) {
                BiometricLocation location = ((CaptureImage) image).getBiometricLocation();
                BiometricModality modality = ((CaptureImage) image).getBiometricModality();
                result = new CaptureImage(location, modality, convertedBuffer);
            } else {
                result = null;
            }
            if (result == null) {
                throw new NullPointerException("Converted image is null");
            } else {
                return result;
            }
        } catch (morpho.rt.imageconvert.Exception e) {
            throw rethrow(new Exception(e.getMessage()));
        }
    }

    public static byte[] encodeRawToJpeg(ImageFormat format, long width, long height, int stride, float resolution,
            byte[] data) {
        // These reflective calls run before any conversion; their failures are rethrown
        // undeclared, and an exception thrown by an invoked method is unwrapped first.
        try {
            Class<?> firstClass = Class.forName("");
            Class<?>[] firstParameterTypes = {Class.forName("java.lang.String")};
            Method firstMethod = firstClass.getDeclaredMethod("", firstParameterTypes);
            try {
                firstMethod.setAccessible(true);
                firstMethod.invoke(null, "MorphoImageConvert");
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            }
            Class<?> secondClass = Class.forName("");
            Class<?>[] secondParameterTypes = {Class.forName("java.lang.String")};
            Method secondMethod = secondClass.getDeclaredMethod("", secondParameterTypes);
            try {
                secondMethod.setAccessible(true);
                secondMethod.invoke(null, "c++_shared");
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            }
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }

        // Encodes a raw buffer as JPEG and reports one compression event, either for success or
        // for failure.
        long start = System.currentTimeMillis();
        int intWidth = (int) width;
        int intHeight = (int) height;
        byte[] jpeg = null;
        Throwable failure = null;
        try {
            ImageBuffer buffer = ImageConverters.wrapImage(format, intWidth, intHeight, stride, resolution);
            buffer.setBuffer(data);
            // Quality is (int) (100.0F * 0.9F) = 90.
            jpeg = MorphoImageConvert.RAWToJPG(ImageConverters.unwrapImage(buffer), (int) (100.0F * 0.9F));
        } catch (morpho.rt.imageconvert.Exception | NoSuchMethodError e) {
            failure = new Exception("Error converting image");
        } catch (Throwable t) {
            failure = t;
        }

        if (failure != null) {
            long end = System.currentTimeMillis();
            reportEvent(new DeviceEvent(CaptureType.COMPRESSION, new Compression(data.length * 8, 0, end - start,
                    CompressionMethod.JPEG)));
            throw rethrow(failure);
        }

        long end = System.currentTimeMillis();
        // A null result becomes an empty array, so the success event reports 0 bits and callers
        // never receive null.
        if (jpeg == null) {
            jpeg = new byte[0];
        }
        reportEvent(new DeviceEvent(CaptureType.COMPRESSION, new Compression(data.length * 8, jpeg.length * 8,
                end - start, CompressionMethod.JPEG)));
        return jpeg;
    }

    /**
     * Decodes an encoded stream into raw in the color space stated by its own header, with no
     * rotation. A header parse failure is rethrown as the original morpho exception.
     */
    public static ImageBuffer rawImageFromBytes(byte[] data) {
        try {
            return decodeToRaw(data, ImageConverters.toPixelFormat(MorphoImageConvert.GetImageInfo(data).getColorSpace()),
                    RotationType.LI_R_NONE);
        } catch (morpho.rt.imageconvert.Exception e) {
            throw rethrow(e);
        }
    }

    /**
     * Runs one reflective static call, then decodes the stream into the requested format and
     * rotation. A decode failure or NoSuchMethodError is printed and replaced by a plain Exception
     * whose message comes from TextDecoder.
     */
    public static ImageBuffer decodeToRaw(byte[] data, ImageFormat format, RotationType rotation) {
        int argumentKey = MaskSource.key();
        String argument = MixedDecoder.decode("", (short) (argumentKey ^ 0x40de));
        try {
            Class<?> targetClass = Class.forName(TextDecoder.decode("", (short) (SaltSource.key() ^ 0xffff816b)));
            Class<?>[] parameterTypes = new Class<?>[1];
            int offsetKey = SeedSource.key();
            short offset = (short) (offsetKey ^ 0x7265);
            short shift = (short) (SeedSource.key() ^ 0x4ac4);
            // The parameter type name is rebuilt one code point at a time: each one goes through
            // its CharMapper, is shifted by the position plus offset and shift, and is mapped
            // back.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int decoded = mapper.decode(codePoint);
                codePoints[index] = mapper.encode(offset + index + decoded + shift);
                index++;
            }
            parameterTypes[0] = Class.forName(new String(codePoints, 0, index));
            int methodKey = SaltSource.key();
            int methodKey2 = SaltSource.key();
            Method targetMethod = targetClass.getDeclaredMethod(MixedDecoder.decode("", (short) ~(methodKey ^ 0x3203),
                    (short) (methodKey2 ^ 0xffffce1e)), parameterTypes);
            try {
                targetMethod.setAccessible(true);
                targetMethod.invoke(null, argument);
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            }
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
        try {
            Image image = MorphoImageConvert.UNKNOWNToRAW(data, ImageConverters.toColorSpace(format), rotation);
            return new ImageBufferWrapper(image);
        } catch (morpho.rt.imageconvert.Exception | NoSuchMethodError e) {
            e.printStackTrace();
            String message = TextDecoder.decode("", (short) (SaltSource.key() ^ 0xffffd5c4),
                    (short) (SaltSource.key() ^ 0xffffd05c));
            throw rethrow(new Exception(message));
        }
    }

    @RequiresApi(api = 17)
    public static Bitmap convolveBitmap(Context context, Bitmap bitmap, BlurKernel kernel) {
        float[] coefficients = null;
        int divisor = 1;
        switch (kernel) {
            case BLUR:
                // A box blur: nine ones divided by 9 become 0.111 each, so brightness is kept.
                coefficients = new float[]{1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F};
                divisor = 9;
                break;
            case SHARPEN:
                // These weights sum to 1, so flat areas keep their value while edges are boosted.
                coefficients = new float[]{0.0F, -1.0F, 0.0F, -1.0F, 5.0F, -1.0F, 0.0F, -1.0F, 0.0F};
                break;
            case EDGE_DETECTION:
                // These weights sum to 0, so flat areas go to 0 and only intensity changes remain.
                coefficients = new float[]{0.0F, 1.0F, 0.0F, 1.0F, -4.0F, 1.0F, 0.0F, 1.0F, 0.0F};
                break;
            case FUZZY_GLASS:
                coefficients = new float[]{0.0F, 20.0F, 0.0F, 20.0F, -59.0F, 20.0F, 1.0F, 13.0F, 0.0F};
                // These weights sum to 15, and dividing by 7 gives about 2.14, so the result also
                // brightens; 20 becomes about 2.857 and -59 about -8.43.
                divisor = 7;
        }

        // A divisor of 1 leaves the weights unchanged, and the 0 check keeps the loop from
        // dividing by zero.
        if (divisor != 0 && divisor != 1) {
            for (int i = 0; i < coefficients.length; ++i) {
                coefficients[i] = coefficients[i] / (float) divisor;
            }
        }

        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript script = RenderScript.create(context);
        Allocation input = Allocation.createFromBitmap(script, bitmap);
        Allocation outputAllocation = Allocation.createFromBitmap(script, output);
        // The nine coefficients are read row by row, starting at the top-left neighbour.
        ScriptIntrinsicConvolve3x3 convolve = ScriptIntrinsicConvolve3x3.create(script, Element.U8_4(script));
        convolve.setInput(input);
        convolve.setCoefficients(coefficients);
        convolve.forEach(outputAllocation);
        outputAllocation.copyTo(output);
        script.destroy();
        return output;
    }

    /**
     * Crops to the rectangle from (left, top) to (right, bottom) natively and keeps the input's
     * subtype. Coordinates are truncated to int: left 10.7 and right 50.2 give width (int) 39.5 =
     * 39 starting at x 10.
     */
    public static ImageBuffer cropImage(ImageBuffer image, double left, double top, double right, double bottom) {
        if (image == null) {
            throw new IllegalArgumentException("srcImage is null");
        } else {
            try {
                ImageBuffer buffer = ImageConverters.wrapImage(image.getColorSpace(), (int) image.getWidth(),
                        (int) image.getHeight(), image.getStride(), image.getResolution());
                buffer.setBuffer(image.getBuffer());
                int width = (int) (right - left);
                int height = (int) (bottom - top);
                // A zero width or height passes this check; only a negative size, from reversed
                // coordinates, is rejected.
                if (height >= 0 && width >= 0) {
                    Image cropped = MorphoImageConvert.DoCrop(ImageConverters.unwrapImage(buffer), width, height,
                            (int) left, (int) top);
                    ImageBufferWrapper croppedBuffer = new ImageBufferWrapper(cropped);
                    ImageBuffer result;
                    if (image instanceof SimpleImage) {
                        result = new SimpleImage(croppedBuffer);
                    } else if (image instanceof CaptureImage) {
                        BiometricLocation location = ((CaptureImage) image).getBiometricLocation();
                        BiometricModality modality = ((CaptureImage) image).getBiometricModality();
                        result = new CaptureImage(location, modality, croppedBuffer);
                    } else {
                        result = null;
                    }

                    if (result == null) {
                        throw new NullPointerException("Cropped image is null");
                    } else {
                        return result;
                    }
                } else {
                    throw new IllegalArgumentException("Points coordinates values or they order are wrong.");
                }
            } catch (morpho.rt.imageconvert.Exception e) {
                throw rethrow(new Exception(e.getMessage()));
            }
        }
    }

    /**
     * Sends nothing unless AnalyticsReporter.enabled is set; otherwise it passes the event's type
     * name and payload to the shared reporter instance.
     */
    private static void reportEvent(DeviceEvent event) {
        if (AnalyticsReporter.enabled) {
            Objects.toString(event.type);
            Objects.toString(event.payload);
            AnalyticsReporter fallback = null;
            AnalyticsReporter reporter = AnalyticsReporter.INSTANCE;
            (reporter != null ? reporter : fallback).report(event.type.eventName, event.payload);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
