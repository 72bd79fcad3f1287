/*
 * A serializable item exposing a RectF position and a generic dispatch method.
 */
package biometric.sample;

import android.graphics.RectF;

import java.io.Serializable;

public interface Position extends Serializable {

    public RectF getPosition();

    public Object dispatch(int code, Object... args);
}
