package image.convert;

/** The mirroring that ImageConverter.flipBitmap / flipImage apply: none, across one axis or both. */
public enum FlipDirection {
    NONE,
    HORIZONTAL,
    VERTICAL,
    BOTH
}
