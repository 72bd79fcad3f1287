/*
 * Describes one detected document region by four corner points, an image-sized rectangle and a
 * document type. Accessors, equals and hashCode go through a private dispatch switch; equality
 * compares every field, and the hash combines the same fields with multiplier 31.
 */
package app.vision;

import android.graphics.PointF;
import android.graphics.Rect;

import java.io.Serializable;

import app.loader.RandomSource3;

import app.quality.DocumentType;

public class RegionBounds implements Serializable {
    /**
     * The corner objects are final and filled in by the constructor, but their coordinates can
     * still change through PointF.set.
     */
    public final PointF corner1 = new PointF();
    public final PointF corner2 = new PointF();
    public final PointF corner3 = new PointF();
    public final PointF corner4 = new PointF();
    /**
     * A rectangle from (0,0) to the given width and height, not a box around the corners.
     */
    public Rect bounds = null;
    public DocumentType documentType = null;

    public RegionBounds(DocumentType documentType, float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4, int width, int height) {
        this.corner1.set(x1, y1);
        this.corner2.set(x2, y2);
        this.corner3.set(x3, y3);
        this.corner4.set(x4, y4);
        this.documentType = documentType;
        // The rectangle spans the whole image; for example, width 1920 and height 1080 give
        // Rect(0, 0, 1920, 1080).
        this.bounds = new Rect(0, 0, width, height);
    }

    // The operation is selected by the call id reduced with the runtime key.
    private Object dispatch(int i, final Object... args) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                return this.corner2;
            case 2:
                return this.corner4;
            case 3:
                return this.bounds;
            case 4180:
                final Object obj = args[0];
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RegionBounds)) {
                    return false;
                }
                final RegionBounds regionBounds = (RegionBounds) obj;
                // Corners and bounds compare by value and document type by identity; a null bounds
                // on this side throws NullPointerException.
                return this.corner1.equals(regionBounds.corner1) && this.corner2.equals(regionBounds.corner2) && this.corner3.equals(regionBounds.corner3) && this.corner4.equals(regionBounds.corner4) && this.bounds.equals(regionBounds.bounds) && this.documentType == regionBounds.documentType;
            case 5774:
                // Folds the same fields as equals with h = h * 31 + next, so equal regions hash
                // alike; a null documentType or bounds throws NullPointerException.
                return (((((((((this.corner1.hashCode() * 31) + this.corner2.hashCode()) * 31) + this.corner3.hashCode()) * 31) + this.corner4.hashCode()) * 31) + this.bounds.hashCode()) * 31) + this.documentType.hashCode();
            default:
                return null;
        }
    }

    public PointF getTopLeft() {
        return (PointF) dispatch(888156);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch(172462, obj);
    }

    public PointF getBottomRight() {
        return (PointF) dispatch(18700);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(398432);
    }

    public Rect getBounds() {
        return (Rect) dispatch(906856);
    }

    public Object dispatchState(int i, final Object... args) {
        return dispatch(i, args);
    }
}
