/*
 * Mutable pair of ints, read and written through its public fields.
 */
package morpho.urt.msc.mscengine;

public final class IntPair {
    public int first;
    public int second;
    
    public IntPair(final int first, final int second) {
        this.first = first;
        this.second = second;
    }
}
