/*
 * Gson model holding a single attempt counter, read from and written to the JSON key counter.
 */
package app.pin2;

import com.google.gson.annotations.SerializedName;

public final class PinAttemptCounter {
    @SerializedName("counter")
    public final int counter;

    public PinAttemptCounter(int counter) {
        this.counter = counter;
    }
}
