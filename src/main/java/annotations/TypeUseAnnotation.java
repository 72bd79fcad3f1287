package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.Suppress;
import meta.Nonnull;
import meta.CameraSession;

/**
 *
 * Source-only annotation for type uses and type parameters.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Suppress({})
@Nonnull
@CameraSession
public @interface TypeUseAnnotation {

}
