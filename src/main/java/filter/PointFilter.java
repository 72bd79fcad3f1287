/*
 * Contract for a 3D point filter that takes a target and a smoothing setting and exposes
 * coordinate reads.
 */
package filter;

public interface PointFilter {
    void setSmoothing(float smoothing);

    void setTarget(float x, float y, float z);

    float getZ();

    float getX();

    float getY();

    Object dispatch(int salt, Object... args);
}
