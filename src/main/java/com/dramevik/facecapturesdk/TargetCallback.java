package com.dramevik.facecapturesdk;

/**
 * The interface Target callback.
 */
public interface TargetCallback {
    /**
     * On target reached.
     *
     * @param radius     the radius
     * @param x          the x
     * @param y          the y
     * @param confidence the confidence
     */
    void onTargetReached(int radius, int x, int y, int confidence);
}
