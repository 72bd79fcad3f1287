/*
 * Adds the stored IPV transaction ID to an analytics event. addTransactionId passes the builder
 * and store to handle, whose case 1 reads IPV_TRANSACTION_ID from the store, sets it as the
 * transactionID property and returns the same builder for chaining.
 */
package registration;

import analytics.AnalyticsEvents;

import app.loader.RandomSource3;

import storage.KeyValueStore;

import androidx.annotation.NonNull;

public final class TransactionIdAdder {
    // Every call is routed through this numbered member switch.
    public static Object handle(int i, Object... args) {
        // An unmatched code returns null in place of the builder.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                {
                    AnalyticsEvents.AnalyticsEventBuilder builder = (AnalyticsEvents.AnalyticsEventBuilder) args[0];
                    builder.addProperty("transactionID", ((KeyValueStore) args[1]).get("IPV_TRANSACTION_ID"));
                    return builder;
                }
            default:
                return null;
        }
    }

    @NonNull
    public static final AnalyticsEvents.AnalyticsEventBuilder addTransactionId(@NonNull AnalyticsEvents.AnalyticsEventBuilder $this$addTransactionId, @NonNull KeyValueStore store) {
        return (AnalyticsEvents.AnalyticsEventBuilder) handle(925552, $this$addTransactionId, store);
    }
}
