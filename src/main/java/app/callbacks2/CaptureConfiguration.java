package app.callbacks2;

/**
 * A function of one double, as the transfer curves beside it (PowerFunction, PowerSegmentFunction,
 * IdentityFunction ...) implement it: {@link #apply} evaluates it, {@link #dispatch} takes the
 * call keys that those implementations route their operations through.
 */
public interface CaptureConfiguration {
    double apply(double d);

    Object dispatch(int i, Object... objArr);
}
