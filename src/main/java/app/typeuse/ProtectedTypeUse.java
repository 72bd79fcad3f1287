/*
 * Polymorphic Checker Framework qualifier for the hierarchy topped by StepContext; each use
 * resolves to the qualifier at the call site.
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
@org.checkerframework.framework.qual.PolymorphicQualifier(StepContext.class)
public @interface ProtectedTypeUse {
}
