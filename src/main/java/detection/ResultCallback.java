package detection;

import androidx.annotation.NonNull;
import app.annotation.BackupService;

@BackupService
public interface ResultCallback {

    void onResult(@NonNull DetectionResult result);

    Object dispatch(int code, Object... args);
}
