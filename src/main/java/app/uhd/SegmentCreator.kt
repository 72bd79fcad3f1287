package app.uhd

import app.verify.FrameSegment

class SegmentCreator(val bytesPerPixel: Int, val segmentSize: Int) {
    val segments = ArrayList<FrameSegment>()

    // Tells whether a segment starting at startIndex would overlap the given segment.
    fun containsIndex(startIndex: Int, segment: FrameSegment): Boolean {
        return (startIndex > segment.startIndex && startIndex < segment.endIndex) ||
                (segment.startIndex < startIndex && segment.startIndex + segmentSize >= startIndex) ||
                (segment.startIndex > startIndex && segment.startIndex - segmentSize <= startIndex)
    }
}
