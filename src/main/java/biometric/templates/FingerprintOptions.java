/*
 * Template store that also exposes the UUID of the user it belongs to.
 */
package biometric.templates;

import java.util.UUID;

public interface FingerprintOptions extends BiometricTemplateStore {

    UUID getUserId();

    @Override
    Object dispatch(int opcode, Object... args);
}
