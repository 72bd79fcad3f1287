/*
 * LiveData observer that copies each emitted Boolean into the capture model's loading flag through
 * a key-selected method.
 */
package registration;

import androidx.lifecycle.Observer;

import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel;

import app.loader.RandomSource3;

public final class BooleanObserver implements Observer {
    public final CaptureIdFrontModel model;

    public BooleanObserver(CaptureIdFrontModel captureIdFrontModel) {
        this.model = captureIdFrontModel;
    }

    private Object readObj(int key, Object... args) {
        switch (key % (0xebdd660 ^ RandomSource3.key())) {
            case 6936:
                {
                    // Unboxing throws NullPointerException when null is emitted and
                    // ClassCastException when a non-Boolean is emitted.
                    boolean booleanValue = (Boolean) args[0];
                    model.setLoading(booleanValue);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object uJ(int key, Object... args) {
        return readObj(key, args);
    }

    @Override
    public final void onChanged(Object obj) {
        // onChanged sends a fixed key; the flag is set only when that key, reduced modulo the
        // runtime value, is 6936.
        readObj(306104, obj);
    }
}
