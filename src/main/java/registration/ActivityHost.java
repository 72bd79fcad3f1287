package registration;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface ActivityHost {
    @NotNull
    Activity getContext();

    void hideLoading();

    void showLoading();

    // No host routes calls through this entry.
    default Object dispatch(int key, Object... args) {
        return null;
    }
}
