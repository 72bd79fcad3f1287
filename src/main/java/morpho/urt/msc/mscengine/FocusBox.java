/*
 * Holds a focus box in two forms: a center, size and angle, and four corner points with an
 * orientation value. The fields are public and callers write them directly.
 */
package morpho.urt.msc.mscengine;

import app.loader.RandomSource3;

public class FocusBox {

    public int centerX;
    public int centerY;
    public int width;
    public int height;
    public int angle;
    public int x1, y1, x2, y2, x3, y3, x4, y4, orientation;

    /**
     * Passes the nine values on in this order: all x values, then all y values, then the flag.
     */
    public final void update(final int xa, final int xb, final int xc, final int xd, final int ya, final int yb, final int yc, final int yd, final int flag) {
        this.applyValues(327216, xa, xb, xc, xd, ya, yb, yc, yd, flag);
    }

    public Object dispatch(final int operation, final Object... arguments) {
        return this.applyValues(operation, arguments);
    }

    private Object applyValues(final int action, final Object... args) {
        // Stores the corners only when the reduced action is 1. args must hold at least nine
        // Integer values, or the indexing and casts throw.
        switch (action % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                this.x1 = (Integer) args[0];
                this.x2 = (Integer) args[1];
                this.x3 = (Integer) args[2];
                this.x4 = (Integer) args[3];
                this.y1 = (Integer) args[4];
                this.y2 = (Integer) args[5];
                this.y3 = (Integer) args[6];
                this.y4 = (Integer) args[7];
                this.orientation = (Integer) args[8];
                return null;
            }
        }
        return null;
    }

}
