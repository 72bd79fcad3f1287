/*
 * Declares annotations kept at runtime for reflection: one for types, and two nested ones for
 * methods, the second carrying inline and name options.
 */
package app.annotations5;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Instrumented {

    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface MethodMarker { }

    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface MethodOptions {
        boolean inline() default false;
        /**
         * Left as the empty string when no name is given.
         */
        String name() default "";
    }

}
