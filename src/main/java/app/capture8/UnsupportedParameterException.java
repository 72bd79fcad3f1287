/*
 * Capture error with code -1 for a bad parameter. The message constructor appends the given text
 * to a fixed prefix.
 */
package app.capture8;

import errors.CaptureException;
import strings.StringConcat;

public final class UnsupportedParameterException extends CaptureException {
    public UnsupportedParameterException() {
        super(-1, "Parameters error : unsupported parameter ");
    }

    public UnsupportedParameterException(final String message) {
        super(-1, StringConcat.concat("Parameters error : ", message));
    }
}
