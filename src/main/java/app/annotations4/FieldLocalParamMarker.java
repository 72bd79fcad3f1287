/*
 * Marker annotation with no members for fields, local variables and parameters, recorded in class
 * files but not kept by the VM at runtime.
 */
package app.annotations4;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.PARAMETER})
@Retention(RetentionPolicy.CLASS)

public @interface FieldLocalParamMarker {
}
