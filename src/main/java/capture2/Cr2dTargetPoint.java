/*
 * A Cr2dPoint target that adds a radius, a sequence number and a current flag, all set by the only
 * constructor.
 */
package capture2;

import app.loader.RandomSource3;

public class Cr2dTargetPoint extends Cr2dPoint {
    public boolean current;
    public int number;
    public int radius;

    /**
     * Mind the argument order: radius comes between y and show. Cr2dTargetPoint(10, 20, 5, true,
     * 2, false) therefore gives radius 5 and number 2.
     */
    public Cr2dTargetPoint(int i, int i2, int i3, boolean z, int i4, boolean z2) {
        this.x = i;
        this.y = i2;
        this.radius = i3;
        this.show = z;
        this.number = i4;
        this.current = z2;
    }

    // Picks the branch from the remainder of the call key.
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt())) {
            // Prints all six fields; any other remainder makes toString return null.
            case 8505:
                return String.format("Cr2dTargetPoint{x: %s, y: %s, show: %s, radius: %s, number: %s, current: %s}", Integer.valueOf(this.x), Integer.valueOf(this.y), Boolean.valueOf(this.show), Integer.valueOf(this.radius), Integer.valueOf(this.number), Boolean.valueOf(this.current));
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return (String) dispatch(64599);
    }

    public Object uJ(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
