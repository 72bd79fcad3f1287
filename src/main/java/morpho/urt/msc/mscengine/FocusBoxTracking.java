package morpho.urt.msc.mscengine;

/**
 * The tracked focus region as the engine's focus-region event gives it: a centre, a size, an
 * orientation and an angle (the other FocusBox form, beside MarkerGeometryCopy's four corners).
 * The engine argument is not kept, as in MarkerGeometryCopy.
 */
public final class FocusBoxTracking extends FocusBox {

    public FocusBoxTracking(MSCEngine engine, int centerX, int centerY, int width, int height, int orientation, int angle) {
        super();
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.angle = angle;
    }

    /** A copy of [box]'s centre, size, orientation and angle. */
    public FocusBoxTracking(MSCEngine engine, FocusBox box) {
        this(engine, box.centerX, box.centerY, box.width, box.height, box.orientation, box.angle);
    }
}
