/*
 * Empty abstract base that only marks its subclasses as Serializable.
 */
package app.capture8;

import java.io.Serializable;

public abstract class BaseSerializable implements Serializable {
}
