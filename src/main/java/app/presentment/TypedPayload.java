/*
 * Generic base that stores one nullable payload byte array, set once in the constructor.
 */
package app.presentment;

public abstract class TypedPayload<T, R> {
    @org.jetbrains.annotations.Nullable
    public final byte[] payload;

    public TypedPayload(@org.jetbrains.annotations.Nullable byte[] payload) {
        this.payload = payload;
    }
}
