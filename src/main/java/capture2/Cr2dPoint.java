/*
 * Shared base holding public x and y coordinates and a show flag.
 */
package capture2;

public abstract class Cr2dPoint {
    public boolean show;
    public int x;
    public int y;
}
