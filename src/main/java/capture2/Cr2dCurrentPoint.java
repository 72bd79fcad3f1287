/*
 * A Cr2dPoint for the current position, filled in entirely by its constructor. toString hands a
 * fixed key to dispatch, whose 8505 branch prints x, y and show, e.g. Cr2dCurrentPoint{x: 3, y: 4,
 * show: true}. Other remainders make toString return null.
 */
package capture2;

import app.loader.RandomSource3;

public class Cr2dCurrentPoint extends Cr2dPoint {
    public Cr2dCurrentPoint(int i, int i2, boolean z) {
        this.x = i;
        this.y = i2;
        this.show = z;
    }

    // Picks the branch from the remainder of the call key.
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt())) {
            case 8505:
                return String.format("Cr2dCurrentPoint{x: %s, y: %s, show: %s}", Integer.valueOf(this.x), Integer.valueOf(this.y), Boolean.valueOf(this.show));
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return (String) dispatch(466606);
    }

    public Object uJ(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
