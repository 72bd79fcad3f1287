/*
 * Error code value that carries an HTTP status integer. Equality, hash and text are all derived
 * from that one number. equals, hashCode and toString each pass a fixed key to one method, and the
 * remainder of that key modulo a value mixed from RandomSource3.key() picks the branch.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.loader.RandomSource3;
import strings.StringHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class HttpErrorStatus implements ErrorCode {

    public final int statusCode;

    private Object fixStringsEquals(int key, Object... args) {
        Object result;
        // The comparison is in branch 4180, the hash in 5774 and the text in 8505. Any other
        // remainder returns null.
        switch (key % (0xebdd660 ^ RandomSource3.key())) {
            case 4180:
                {
                    Object other = args[0];
                    boolean equal = true;
                    // The same instance is equal at once. Otherwise only another HttpErrorStatus
                    // with the same status code is equal, so null or any other type is unequal.
                    if (this != other) {
                        if (!(other instanceof HttpErrorStatus)) {
                            equal = false;
                        } else {
                            HttpErrorStatus otherStatus = (HttpErrorStatus) other;
                            if (this.statusCode != otherStatus.statusCode) {
                                equal = false;
                            }
                        }
                    }
                    result = equal;
                    break;
                }
            case 5774:
                // Integer.hashCode returns the int itself, so status 404 hashes to 404, which
                // keeps the hash consistent with equals.
                result = Integer.hashCode(this.statusCode);
                break;
            case 8505:
                result = StringHelper.concat("HttpError(status=", this.statusCode, ")");
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        return (Boolean) fixStringsEquals(696006, other);
    }

    @Override
    public final int hashCode() {
        return (Integer) fixStringsEquals(435828);
    }

    @Override
    @NotNull
    public final String toString() {
        return (String) fixStringsEquals(569445);
    }

    public Object dispatch(int key, Object... args) {
        return fixStringsEquals(key, args);
    }

    public HttpErrorStatus(int statusCode) {
        this.statusCode = statusCode;
    }
}
