/*
 * Callback that receives each DetectionResult; its default dispatch ignores the code and returns
 * null.
 */
package detection;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

@Keep
public interface ResultCallback {

    void onResult(@NonNull DetectionResult result);

    default Object dispatch(int code, Object... args) { return null; }
}
