/*
 * Source-only field annotation with an optional string value; the compiler discards it, so nothing
 * can read it at runtime.
 */
package app.annotations4;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Documented



@Target(ElementType.FIELD)
public @interface FieldName {
    String value() default "";
}
