package face;

/** The format of a stored face template; no caller names a value. */
public enum FaceFormat {
}
