package activation

/**
 * Marker interface for screens.
 */
interface ScreenMarker
