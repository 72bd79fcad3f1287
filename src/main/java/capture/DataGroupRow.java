package capture;

import android.graphics.RectF;

import biometric.FingerPosition;

/** A finger's position on the captured image; empty until a capture sets it. */
public class DataGroupRow implements FingerPosition {
    private RectF position = new RectF();

    @Override
    public RectF getPosition() {
        return position;
    }

    @Override
    public void setPosition(RectF rectF) {
        this.position = rectF;
    }
}
