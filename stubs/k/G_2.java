// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package k;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The scanning SDK's mark of an integer's allowed range, under its short name, both ends included (as androidx.annotation.IntRange). */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
public @interface G_2 {
    long from() default Long.MIN_VALUE;

    long to() default Long.MAX_VALUE;
}
