/*
 * Holds a focus index, state and distance together.
 */
package morpho.urt.msc.mscengine;

public final class FocusInfo {
    public int index;
    public int state;
    public float focusDistance;
}
