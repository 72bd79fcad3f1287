package detection;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

@Keep
public interface ResultCallback {

    void onResult(@NonNull DetectionResult result);

    Object dispatch(int code, Object... args);
}
