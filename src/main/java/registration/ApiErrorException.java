/*
 * Exception carrying an optional ErrorCode; the code's text becomes the message, and toString adds
 * the code and the stack frames as a list.
 */
package registration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.loader.RandomSource3;

public final class ApiErrorException
        extends Exception {
    @Nullable
    public final ErrorCode apiError;

    public ApiErrorException(@Nullable ErrorCode apiError) {
        // A null code gives a null message rather than the text "null".
        super(apiError != null ? apiError.toString() : null);
        this.apiError = apiError;
    }

    @NonNull
    @Override
    public final String toString() {
        String message = getMessage();
        ErrorCode apiError = this.apiError;
        List stackTrace = kotlin.collections.ArraysKt.toList(getStackTrace());
        // Message and code are joined with no separator between them, followed by a blank line and
        // the stack frames in list form.
        return "Message = " + message + "" + apiError + "\n\n" + stackTrace;
    }

    // Routes an encoded opcode to the matching method.
    public Object dispatch(int opcode, Object... args) {
        // Only remainder 8505 returns toString; any other remainder gives null.
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 8505:
                return toString();
            default:
                return null;
        }
    }
}
