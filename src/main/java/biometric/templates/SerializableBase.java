/*
 * Empty class that joins the BaseSerializable base with SerializableMarker and adds no state or
 * behaviour.
 */
package biometric.templates;

import app.capture8.BaseSerializable;

public class SerializableBase extends BaseSerializable implements SerializableMarker {

}
