package app.biometric.ui;

/**
 * Final class with no declared members, so it offers nothing beyond its type and a default
 * constructor.
 */
public final class ViewStateMarker {
}
