package app.capture8;

import errors.CaptureException;

/**
 * Thrown when external libraries for the MSC engine were not found.
 */
public final class LibrariesNotFoundError extends CaptureException {

    public LibrariesNotFoundError() { super(-1001, "External libs not found"); }
}
