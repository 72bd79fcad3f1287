package biometric;

import android.graphics.RectF;

import java.io.Serializable;

public interface FingerPosition extends Serializable {
    RectF getPosition();
    void setPosition(RectF rectF);
    /**
     * Generic entry point taking an integer selector and arguments; an implementation without
     * one answers null.
     */
    default Object dispatch(int i, Object... objArr) {
        return null;
    }
}
