package app.verify

/**
 * A run of pixels read from a frame, from startIndex (inclusive) to endIndex (exclusive) of its bytes.
 */
class FrameSegment(val startIndex: Int, val endIndex: Int, val segments: List<SegmentData>)

/**
 * The bytes of one pixel.
 */
class SegmentData(val bytes: ByteArray)
