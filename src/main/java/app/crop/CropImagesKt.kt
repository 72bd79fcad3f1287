/*
 * Crops, rotates and converts images with the MorphoImageConvert library. Each public function
 * forwards to dispatchStatic, which picks a branch by code modulo RandomSource3.nextInt3() xor a
 * constant; an unmatched remainder returns null, and the callers' casts then throw. The
 * axis-aligned crop reads only the top-left and bottom-right corners. The rotated crop takes its
 * angle and width from the top edge, its height from the left edge and its centre from the
 * top-left and bottom-right corners. RTImage inputs are first turned into an Image by toImage and
 * then encoded with RAWToJPG.
 */
@file:JvmName("CropImagesKt")

package app.crop

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import morpho.rt.imageconvert.ColorSpace
import morpho.rt.imageconvert.Image
import morpho.rt.imageconvert.MorphoImageConvert
import morpho.rt.imageconvert.MorphoImageConvert_JNI
import morpho.rt.imageconvert.SamplingAlgoType
import morpho.urt.msc.models.RTImage
import app.loader.RandomSource3

fun cropImage(image: Image, croppingPoints: CroppingPoints, margin: Int): Image = dispatchStatic(74793, image, croppingPoints, margin) as Image
fun cropRotated(image: Image, croppingPoints: CroppingPoints, margin: Int): Image = dispatchStatic(729224, image, croppingPoints, margin) as Image
fun compressToJpg(rawImage: RTImage, compression: Int): ByteArray = dispatchStatic(84144, rawImage, compression) as ByteArray
fun compressImage(image: Image, quality: Int = DEFAULT_QUALITY): ByteArray = dispatchStatic(280474, image, quality) as ByteArray
fun compressRaw(image: RTImage, quality: Int = DEFAULT_QUALITY): ByteArray = dispatchStatic(654435, image, quality) as ByteArray
fun toImage(rtImage: RTImage): Image = dispatchStatic(766624, rtImage) as Image
fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (RandomSource3.nextInt3() xor 0xebdd660)) {
    1 -> {
        val image: Image = args[0] as Image
        val croppingPoints: CroppingPoints = args[1] as CroppingPoints
        val margin: Int = args[2] as Int
        // Corner coordinates are truncated toward zero.
        val left = croppingPoints.topLeftX.toInt()
        val top = croppingPoints.topLeftY.toInt()
        val right = croppingPoints.bottomRightX.toInt()
        val bottom = croppingPoints.bottomRightY.toInt()
        val width = right - left
        val height = bottom - top
        if (margin > 0) {
            // Margin is a percentage of the size, split evenly on both sides
            val marginX = width * margin / 100
            val marginY = margin * height / 100
            MorphoImageConvert.DoCrop(image, width + marginX, height + marginY, left - marginX / 2, top - marginY / 2)
        } else MorphoImageConvert.DoCrop(image, width, height, left, top)
    }
    2 -> {
        val image: Image = args[0] as Image
        val croppingPoints: CroppingPoints = args[1] as CroppingPoints
        val margin: Int = args[2] as Int
        val topDx = croppingPoints.topRightX - croppingPoints.topLeftX
        val topDy = croppingPoints.topRightY - croppingPoints.topLeftY
        // Degrees of the top edge's direction, negated. A top edge from (0,0) to (100,100) gives
        // atan2 of 45 degrees and an angle of -45.
        val angle = -atan2(topDy, topDx) / Math.PI * 180
        // Top edge length; for the edge above this is about 141.4.
        var width = Math.sqrt(topDy.pow(2.0) + topDx.pow(2.0))
        val leftDx = croppingPoints.bottomLeftX - croppingPoints.topLeftX
        val leftDy = croppingPoints.bottomLeftY - croppingPoints.topLeftY
        var height = Math.sqrt(leftDy.pow(2.0) + leftDx.pow(2.0))
        // The centre is top-left plus half the absolute span to bottom-right on each axis.
        val halfWidth = abs(croppingPoints.bottomRightX - croppingPoints.topLeftX) / 2.0
        val centerX = croppingPoints.topLeftX + halfWidth
        val halfHeight = abs(croppingPoints.bottomRightY - croppingPoints.topLeftY) / 2.0
        val centerY = croppingPoints.topLeftY + halfHeight
        if (margin > 0) {
            // Grows each side by margin percent; 141.4 with margin 10 becomes 155.5, later
            // truncated to 155.
            width += width * margin.toDouble() / 100.0
            height += margin.toDouble() * height / 100.0
        }
        // Uses nearest-neighbour sampling, passed by its internal ordinal.
        MorphoImageConvert_JNI.DoRotCrop(image, width.toInt(), height.toInt(), centerX.toInt(), centerY.toInt(), angle.toFloat(), SamplingAlgoType.LI_SAT_NEAREST.getInternalOrdinal())
    }
    3 -> {
        val rawImage: RTImage = args[0] as RTImage
        val compression: Int = args[1] as Int
        MorphoImageConvert.RAWToJPG(toImage(rawImage), compression)
    }
    4 -> {
        val image: Image = args[0] as Image
        val quality: Int = args[1] as Int
        MorphoImageConvert.RAWToJPG(image, quality)
    }
    5 -> {
        val rawImage: RTImage = args[0] as RTImage
        val quality: Int = args[1] as Int
        // Re-enters dispatchStatic through compressToJpg, so this path also converts via toImage.
        compressToJpg(rawImage, quality)
    }
    6 -> {
        val rtImage: RTImage = args[0] as RTImage
        // Colour-space numbers 2 and 3 both map to RGB24; any number outside 0 to 8 falls back to
        // A8Y8.
        val space: ColorSpace = when (rtImage.getColorSpace()) {
            0 -> ColorSpace.Y8
            1 -> ColorSpace.Y16LE
            2, 3 -> ColorSpace.RGB24
            4 -> ColorSpace.RGBA32
            5 -> ColorSpace.NV12
            6 -> ColorSpace.NV21
            7 -> ColorSpace.YUV444
            8 -> ColorSpace.AYUV444
            else -> ColorSpace.A8Y8
        }
        val converted = Image(space, rtImage.getWidth(), rtImage.getHeight(), rtImage.getResolutionDPI(), rtImage.getStride())
        // The new Image is given the RTImage's data array through setBuffer, with the RTImage's
        // width, height, resolution and stride.
        converted.setBuffer(rtImage.getData().getData())
        converted
    }
    else -> null
}
/**
 * Default JPEG quality for compressImage and compressRaw.
 */
const val DEFAULT_QUALITY = 95
