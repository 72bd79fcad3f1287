// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.geometry;

/** A rectangle given by its four edges. */
public final class FloatRect {

    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float left() {
        return left;
    }

    public float top() {
        return top;
    }

    public float right() {
        return right;
    }

    public float bottom() {
        return bottom;
    }
}
