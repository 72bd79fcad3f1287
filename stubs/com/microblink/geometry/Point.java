// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.geometry;

/** A point in a frame or on the screen. */
public final class Point {

    private final float x;
    private final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** x under the SDK's short name. */
    public float e() {
        return x;
    }

    /** y under the SDK's short name. */
    public float f() {
        return y;
    }
}
