package androidx.constraintlayout.core.state;

/**
 * Maps an input fraction to an interpolated float, beside a keyed dispatch entry point.
 */
public abstract interface d_2 {
    public abstract Object dispatch(int key, Object... args);

    public abstract float getInterpolation(float value);
}
