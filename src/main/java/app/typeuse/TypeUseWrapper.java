/*
 * Checker Framework qualifier placed directly below DocumentEvent, with no elements, usable on
 * type uses and type parameters and kept at run time.
 */
package app.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@org.checkerframework.framework.qual.SubtypeOf(DocumentEvent.class)
public @interface TypeUseWrapper {
}
