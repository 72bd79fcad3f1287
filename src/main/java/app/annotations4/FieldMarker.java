/*
 * Marker with no members for fields only, written to class files but not kept by the VM at
 * runtime.
 */
package app.annotations4;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)

public @interface FieldMarker {
}
