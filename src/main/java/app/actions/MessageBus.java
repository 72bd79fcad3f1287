package app.actions;

import androidx.lifecycle.MutableLiveData;

import app.presentment.Result2;

public final class MessageBus {

    public static final MessageBus INSTANCE = new MessageBus();
    /**
     * Shared static holder of Result2 values that all instances of this class reuse.
     */
    public static MutableLiveData<Result2> messages = new MutableLiveData<>();

    /** Hands an outcome of the NFC handover (or null) to the observers, from any thread. */
    public static void post(Result2 result) {
        messages.postValue(result);
    }

}
