package app.orientation;

/** What hands a captured frame's orientation on (EncodedImage reads it once, when it wraps the frame's bytes). */
public interface ResultListener2 {
    int getOrientation();
}
