/*
 * Wraps one RectF. getPosition and dispatch both go through dispatchPosition, which returns the
 * rectangle for one reduced code and null otherwise.
 */
package biometric.sample;

import android.graphics.RectF;

import app.loader.RandomSource3;

public class PositionImpl implements Position {
    public RectF position;

    public PositionImpl(RectF position) {
        // The rectangle is stored by reference, so later changes to it by the caller show through
        // getPosition.
        this.position = position;
    }


    private Object dispatchPosition(int opCode, Object... args) {
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);

        switch (op) {
            case 5249:
                return position;
        }

        return null;
    }
    @Override
    public RectF getPosition() {
        return (RectF) dispatchPosition(0x213c7);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return dispatchPosition(opCode, args);
    }
}
