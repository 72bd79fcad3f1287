/*
 * Checker Framework type qualifier that sits below StepContext. It can be written on type uses and
 * type parameters and is kept at run time.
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
@org.checkerframework.framework.qual.SubtypeOf(StepContext.class)
public @interface ArrayTypeUse {
	// The checker parses each string as a Java expression rather than treating it as plain text.
	@org.checkerframework.framework.qual.JavaExpression
	String[] value();
}
