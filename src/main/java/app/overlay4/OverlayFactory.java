package app.overlay4;

import style.OverlayStyle;

import androidx.annotation.NonNull;

/**
 * Factory for creating {@link OverlayLayer} instances.
 */
public class OverlayFactory {

    /**
     * Method that returns instance of {@link OverlayLayer} that corresponds to provided overlay style
     *
     * @param style instance of {@link OverlayStyle} which defines the overlay style
     * @return instance of overlay with provided style
     */
    @NonNull
    public static OverlayLayer create(@NonNull final OverlayStyle style) {
        final OverlayLayer layer;
        switch (style) {
            case ANIMATED_DOTS:
                layer = new AnimatedDotsOverlay();
                break;
            case STATIC_CHARS:
                layer = new StaticCharsOverlay();
                break;
            default:
                layer = OverlayLayer.NO_OP;
        }
        return layer;
    }
}
