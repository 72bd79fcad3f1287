package registration;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface ActivityHost {
    @NotNull
    Activity getContext();

    void hideLoading();

    void showLoading();

    Object dispatch(int key, Object... args);
}
