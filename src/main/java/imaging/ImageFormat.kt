package imaging

/** The pixel layouts a captured frame comes in; each has a ColorSpace of the same name. */
enum class ImageFormat {
    A8Y8,
    AYUV444,
    BGR24,
    Y16LE,
    Y8,
    NV12,
    NV21,
    RGB24,
    RGBA32,
    YUV444,
}
