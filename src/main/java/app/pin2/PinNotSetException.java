/*
 * Unchecked exception with the fixed message "PIN not set!" and no cause.
 */
package app.pin2;

public final class PinNotSetException extends RuntimeException {
  public PinNotSetException() {
    super("PIN not set!");
  }
}
