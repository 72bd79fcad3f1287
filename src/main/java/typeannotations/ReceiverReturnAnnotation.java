package typeannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import rp.G_2;
import rp.I_2;
import rp.w_2;

/**
 * Kept at runtime on type uses and type parameters. G_2 lists RECEIVER and RETURN, and w_2 is also
 * applied.
 */
@Retention(RetentionPolicy.RUNTIME) @Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER}) @G_2({I_2.RECEIVER, I_2.RETURN}) @w_2 public @interface ReceiverReturnAnnotation {
}
