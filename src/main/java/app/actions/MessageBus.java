package app.actions;

import androidx.lifecycle.Z_2;

import app.presentment.Result2;

public final class MessageBus {

    public static final MessageBus INSTANCE = new MessageBus();
    /**
     * Shared static holder of Result2 values that all instances of this class reuse.
     */
    public static Z_2<Result2> messages = new Z_2<>();

}
