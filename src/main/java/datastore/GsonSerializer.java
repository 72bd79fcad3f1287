/*
 * Converts values of one class to and from UTF-8 JSON bytes with a single shared Gson. serialize
 * and deserialize both go through dispatch, which reduces the id modulo a value built from
 * RandomSource3.monitorCode() and switches on the remainder.
 */
package datastore;

import com.google.gson.Gson;

import androidx.annotation.NonNull;
import app.loader.RandomSource3;
import app.text.CharsetConstants;

public final class GsonSerializer<T> implements TypedSerializer<T> {

    /**
     * One Gson shared by every instance, whatever its type.
     */
    @NonNull
    public static final Gson gson = new Gson();

    @NonNull
    public final Class<T> type;

    public GsonSerializer(@NonNull Class<T> type) {
        this.type = type;
    }

    // JSON conversion selected by call id.
    private Object dispatch(int monitorCode, Object... parameters) {
        switch (monitorCode % (0xebdd660 ^ RandomSource3.monitorCode())) {
            case 2289: {
                Object data = parameters[0];
                // Gson writes a null value as the text null, so null data still yields bytes.
                return gson.toJson(data).getBytes(CharsetConstants.UTF_8);
            }
            case 6286: {
                byte[] bytes = (byte[]) parameters[0];
                // The stored type picks the target class; malformed JSON makes Gson throw.
                return gson.fromJson(new String(bytes, CharsetConstants.UTF_8), type);
            }
            default:
                return null;
        }
    }

    @Override
    public final T deserialize(@NonNull byte[] bytes) {
        // An unmatched remainder returns null, which is then returned as the deserialized value.
        return (T) dispatch(857045, new Object[]{bytes});
    }

    @NonNull
    @Override
    public final byte[] serialize(T data) {
        return (byte[]) dispatch(656719, data);
    }

    public Object callMember(int id, Object... args) {
        return dispatch(id, args);
    }
}
