package app.capture8;

import errors.CaptureException;

/**
 * Thrown when the MSC engine could not allocate memory.
 */
public final class MemoryAllocationException extends CaptureException {

    public MemoryAllocationException() { super(-3, "Memory allocation failed"); }
}
