package typeannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import rp.B_2;
import rp.F_2;
import rp.I_2;
import rp.e_2;
import rp.h_2;
import rp.q_2;
import rp.s_2;

/**
 * Kept at runtime on type uses and type parameters. It carries s_2.NULL, an empty F_2, the
 * LOWER_BOUND value, h_2 and q_2.
 */
@Retention(RetentionPolicy.RUNTIME) @Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER}) @B_2(s_2.NULL) @F_2({}) @e_2(I_2.LOWER_BOUND) @h_2 @q_2 public @interface DefaultAnnotation {
}
