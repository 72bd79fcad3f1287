// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.geometry;

import android.graphics.Color;

/**
 * A detected document's outline: four corners, built from eight coordinates (x, y of the upper
 * left, upper right, lower right and lower left corner, the order DetectionResult reads them back
 * in). It is drawn in white unless a viewfinder sets its colour.
 */
public final class Quadrilateral {

    private final Point upperLeft;
    private final Point upperRight;
    private final Point lowerRight;
    private final Point lowerLeft;
    /** The corners under the SDK's short names, as DetectionResult reads them: a, b, d, c is UL, UR, LR, LL. */
    public final Point a;
    public final Point b;
    public final Point c;
    public final Point d;
    private int color = Color.WHITE;

    public Quadrilateral(float[] points) {
        this(new Point(points[0], points[1]), new Point(points[2], points[3]),
                new Point(points[4], points[5]), new Point(points[6], points[7]));
    }

    private Quadrilateral(Point upperLeft, Point upperRight, Point lowerRight, Point lowerLeft) {
        this.upperLeft = upperLeft;
        this.upperRight = upperRight;
        this.lowerRight = lowerRight;
        this.lowerLeft = lowerLeft;
        this.a = upperLeft;
        this.b = upperRight;
        this.c = lowerLeft;
        this.d = lowerRight;
    }

    public Point getUpperLeft() {
        return upperLeft;
    }

    public Point getLowerRight() {
        return lowerRight;
    }

    public Point getTopLeft() {
        return upperLeft;
    }

    public Point getTopRight() {
        return upperRight;
    }

    public Point getBottomLeft() {
        return lowerLeft;
    }

    public Point getBottomRight() {
        return lowerRight;
    }

    public int getColor() {
        return color;
    }

    /** The colour it is drawn in (a viewfinder's detection colour). */
    public Quadrilateral setColor(int color) {
        this.color = color;
        return this;
    }

    /** True when all four corners are at the origin: nothing was detected. */
    public boolean isEmpty() {
        for (Point point : new Point[] {upperLeft, upperRight, lowerRight, lowerLeft}) {
            if (point.getX() != 0f || point.getY() != 0f) {
                return false;
            }
        }
        return true;
    }

    /** The same corners renamed by position: the upper two by x, then the lower two by x. */
    public Quadrilateral normalize() {
        Point[] corners = {upperLeft, upperRight, lowerRight, lowerLeft};
        java.util.Arrays.sort(corners, (a, b) -> Float.compare(a.getY(), b.getY()));
        Point[] upper = {corners[0], corners[1]};
        Point[] lower = {corners[2], corners[3]};
        java.util.Arrays.sort(upper, (a, b) -> Float.compare(a.getX(), b.getX()));
        java.util.Arrays.sort(lower, (a, b) -> Float.compare(a.getX(), b.getX()));
        return new Quadrilateral(upper[0], upper[1], lower[1], lower[0]);
    }
}
