/*
 * Polymorphic Checker Framework qualifier for the hierarchy topped by TopTypeUse; a method using
 * it takes the qualifier found at each call site.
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
@org.checkerframework.framework.qual.PolymorphicQualifier(TopTypeUse.class)
public @interface JavaTypeUse {
}
