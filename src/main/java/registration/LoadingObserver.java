package registration;

import androidx.lifecycle.Observer;
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel;

/**
 * Passes the observed boolean straight to setRetryable.
 */
public final class LoadingObserver implements Observer {
    public final CaptureIdBackImageModel presenter;

    public LoadingObserver(CaptureIdBackImageModel captureIdBackImageModel) {
        this.presenter = captureIdBackImageModel;
    }

    @Override
    public final void onChanged(Object value) {
        // Throws if the value is null or not a Boolean.
        boolean loading = (Boolean) value;
        this.presenter.setRetryable(loading);
    }
}
