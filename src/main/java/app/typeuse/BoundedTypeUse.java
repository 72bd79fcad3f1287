package app.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime-retained type-use annotation with no members, so it takes no arguments where applied.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@rp.F_2(ArrayTypeUse.class)
@rp.G_2({rp.I_2.EXPLICIT_LOWER_BOUND,
        rp.I_2.EXPLICIT_UPPER_BOUND})
public @interface BoundedTypeUse {
}
