/*
 * Serializable marker interface that declares no methods.
 */
package biometric.templates;

import java.io.Serializable;

public interface SerializableMarker extends Serializable {
}
