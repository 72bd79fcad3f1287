/*
 * Holds a mutable finger position rectangle. It starts as an empty RectF, and setPosition accepts
 * any value, including null.
 */
package app.capture8;

import android.graphics.RectF;
import biometric.FingerPosition;

public final class FingerPositionHolder implements FingerPosition {

    public RectF position = null;

    @Override
    public final RectF getPosition() {
        return position;
    }

    @Override
    public final void setPosition(RectF position) {
        this.position = position;
    }

    public FingerPositionHolder() {
        this.position = new RectF();
    }
}
