/*
 * Serializable contract for reading and writing a timeout in milliseconds, plus the opcode
 * dispatch entry.
 */
package biometric.templates;

import java.io.Serializable;

public interface TimeoutSettings extends Serializable {

    void setTimeoutMillis(long timeoutMillis);

    long getTimeoutMillis();

    Object dispatch(int opcode, Object... args);
}
