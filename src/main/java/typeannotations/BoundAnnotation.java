package typeannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import rp.F_2;
import rp.G_2;
import rp.I_2;

/**
 * Kept at runtime on type uses and type parameters. It carries DefaultAnnotation in F_2 and both
 * explicit bounds in G_2.
 */
@Retention(RetentionPolicy.RUNTIME) @Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER}) @F_2(DefaultAnnotation.class) @G_2({I_2.EXPLICIT_LOWER_BOUND, I_2.EXPLICIT_UPPER_BOUND}) public @interface BoundAnnotation {
}
