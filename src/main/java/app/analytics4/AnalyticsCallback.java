package app.analytics4;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.List;

public final class AnalyticsCallback implements Callback<Void> {

    public final SendListener callback;
    public final AnalyticsClient client;
    public final List<JsonObject> events;

    public AnalyticsCallback(AnalyticsClient client, SendListener callback, List<JsonObject> events) {
        this.client = client;
        this.callback = callback;
        this.events = events;
    }

    @Override
    public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
        // the status text is built but not logged
        AnalyticsHolder holder = AnalyticsHolder.instance;
        String status = "Sending events response: code: " + response.raw().code() + " body: " + response.body();
        if (response.isSuccessful()) {
            // The sent events are removed only after a 2xx response, under the client's lock, so
            // other users of that lock wait for the removal; events tracked since the send stay.
            client.lock.lock();
            try {
                client.eventStorage.remove(events);
                // The success callback runs while the lock is still held.
                callback.onSuccess();
            } finally {
                client.lock.unlock();
            }
        } else {
            final String message = "Sending events failed: " + response.errorBody();
            // Stored events are kept on a non-2xx status.
            callback.onFailure(new Throwable("Failed to send events, status code: " + response.raw().code() + " " + response.raw().message()));
        }
    }

    @Override
    public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
        // the error text is built but not logged
        AnalyticsHolder holder = AnalyticsHolder.instance;
        String message = "Failed to send analytics " + t.getMessage();
        // Transport failures pass the throwable through unchanged and leave stored events
        // untouched.
        callback.onFailure(t);
    }
}
