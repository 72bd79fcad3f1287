/*
 * Checked exception that carries a numeric code and a message. Its accessors send a salted key to
 * dispatch, which picks a result by that key modulo a divisor computed at runtime from
 * RandomSource3.
 */
package errors;

import app.loader.RandomSource3;

public class CaptureException extends Exception {
    /**
     * This is kept in its own field and is not passed to the Exception superclass, so the
     * inherited getMessage stays null.
     */
    public String message;
    public int errorCode;

    public CaptureException(int errorCode) {
        this(errorCode, "Unknown");
    }

    public CaptureException(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return (int) dispatch(0x4b526);
    }

    @Override
    public String toString() {
        return (String) dispatch(0x71eae);
    }

    public Object dispatch(int salt, Object... args) {

        final Object result;

        // A remainder that matches no case returns null, and unboxing null in the int cast of
        // getErrorCode throws a NullPointerException.
        switch (salt % (0xebdd660 ^ RandomSource3.indexOff())) {
            case 0x1:
                result = errorCode;
                break;

            case 0x2139:
                // Builds a three-line report made of a fixed heading, the code and the stored
                // message.
                result = new StringBuilder("MSC error during the initialization\nMSC error code: " + errorCode).append("\nMSC error message: ").append(message).toString();
                break;

            default:
                return null;
        }
        return result;
    }
}
