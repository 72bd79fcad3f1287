/*
 * Abstract payload typed from CBOR maps to device requests. Only tnfByte is passed up as the
 * stored payload. decode sends its bytes through decodeImpl by selector and returns the first CBOR
 * data item.
 */
package app.presentment;

import app.loader.RandomSource3;
import app.readerauth.DeviceRequest;

public abstract class CborDecoder extends TypedPayload<co.nstant.in.cbor.model.Map, DeviceRequest> {
    public CborDecoder(@org.jetbrains.annotations.Nullable byte[] tnfByte, @org.jetbrains.annotations.Nullable byte[] deviceRequest) {
        super(tnfByte);
    }

    private final co.nstant.in.cbor.model.DataItem decodeImpl(int _method, Object... args) {
        // The case is chosen by the selector's remainder against the constant combined with
        // RandomSource3.nextInt3(). An unmatched selector yields null.
        switch (_method % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                // Only the first decoded item is kept. If decodeItems returns an empty list,
                // Kotlin's first throws NoSuchElementException.
                return kotlin.collections.CollectionsKt.first(CborUtil.decodeItems((byte[]) args[0]));
            }
        }
        return null;
    }

    @org.jetbrains.annotations.Nullable
    public co.nstant.in.cbor.model.DataItem decode(@org.jetbrains.annotations.Nullable byte[] bytes) {
        return this.decodeImpl(
            551592,
            new Object[]{
                bytes
            });
    }

    public Object dispatch(int _method, Object... _args) {
        return this.decodeImpl(
            _method,
            _args);
    }
}
